// Stand-in for AppLovin's bundled ExoPlayer ExtractorsFactory helpers: a factory's
// extractors for a URI are its extractors; b is the empty factory's (none).
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public final class b0_2 {
    public static h_2[] a(l_2 factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }

    public static h_2[] b() {
        return new h_2[0];
    }
}
