// Stand-in for AppLovin's repackaged ExoPlayer empty DRM session reference (R8 names): releasing it
// has nothing to free.
package com.applovin.exoplayer2.d;

public final class c0_2 {
    public static void a() {
    }
}
