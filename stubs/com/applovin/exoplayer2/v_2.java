// Stand-in for AppLovin's repackaged ExoPlayer Format (R8 names): h is the bitrate.
package com.applovin.exoplayer2;

public class v_2 {
    public int h;
}
