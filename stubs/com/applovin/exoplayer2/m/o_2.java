// Stand-in for AppLovin's bundled ExoPlayer video size value.
package com.applovin.exoplayer2.m;

public class o_2 {
    public final int width;
    public final int height;

    public o_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
