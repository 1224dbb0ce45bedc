// Stand-in for AppLovin's bundled ExoPlayer BaseTrackSelection: its format ordering.
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v_2;

public final class b_2 {
    /** Higher bitrate first. */
    public static int a(v_2 first, v_2 second) {
        return second.h - first.h;
    }
}
