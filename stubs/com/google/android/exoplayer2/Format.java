// Stand-in for ExoPlayer's Format (R8 field names): h is the bitrate.
package com.google.android.exoplayer2;

public class Format {
    public int h;
}
