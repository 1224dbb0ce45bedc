// Stand-in for AppLovin's repackaged ExoPlayer DefaultTrackSelector (R8 names): its value orderings.
package com.applovin.exoplayer2.j;

public final class c_2 {
    /** Format values in ascending order, with -1 (no value) first. */
    public static int d(Integer first, Integer second) {
        if (first == -1) return second == -1 ? 0 : -1;
        return second == -1 ? 1 : first - second;
    }

    /** No order: every pair is equal. */
    public static int c(Integer first, Integer second) {
        return 0;
    }
}
