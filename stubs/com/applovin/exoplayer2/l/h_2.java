// Stand-in for AppLovin's repackaged ExoPlayer Consumer (R8 names).
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
