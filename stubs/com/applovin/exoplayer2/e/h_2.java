// Stand-in for AppLovin's repackaged ExoPlayer Extractor (R8 names).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
