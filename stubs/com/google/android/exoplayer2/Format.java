// Stand-in for ExoPlayer's Format, with the field names the project reads: a = id, c = language,
// d = selection flags, h = bitrate, l = sample mime type, n = initialization data,
// D = accessibility channel.
package com.google.android.exoplayer2;

import core.FormatBuilder;
import java.util.List;

public class Format {
    public String a;
    public String c;
    public int d;
    public int h;
    public String l;
    public List<byte[]> n;
    public int D;

    public Format() {
    }

    public Format(FormatBuilder builder) {
        a = builder.id;
        c = builder.language;
        d = builder.selectionFlags;
        l = builder.sampleMimeType;
        n = builder.initializationData;
        D = builder.accessibilityChannel;
    }
}
