// Stand-in for AppLovin's bundled ExoPlayer empty DRM session reference: releasing it
// has nothing to free.
package com.applovin.exoplayer2.d;

public final class c0_2 {
    public static void a() {
    }
}
