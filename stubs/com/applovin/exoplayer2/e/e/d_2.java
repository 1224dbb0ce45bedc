// Stand-in for one of AppLovin's bundled ExoPlayer extractors; a() is its factory.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {
    public static h_2[] a() {
        return new h_2[] {new d_2()};
    }
}
