// Stand-in for AppLovin's bundled ExoPlayer FlagSet: the flags it is made with.
package com.applovin.exoplayer2.l;

/**
 * Duplicates are kept; ExoPlayer's FlagSet holds each flag once.
 */
public final class m_2 {
    public final int[] flags;

    public m_2(int... flags) {
        this.flags = flags;
    }
}
