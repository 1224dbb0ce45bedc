// Stand-in for AppLovin's bundled ExoPlayer Format: h is the bitrate.
package com.applovin.exoplayer2;

public class v_2 {
    public int h;
}
