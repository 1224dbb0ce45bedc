// Stand-in for AppLovin's bundled ExoPlayer MP3 extractor: a() is its factory, b the
// ID3 frames it needs (comments, MPEG location lookup tables).
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {
    public static h_2[] a() {
        return new h_2[] {new d_2()};
    }

    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
            || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
