// Stand-in for AppLovin's bundled ExoPlayer ID3 decoder: a_2 picks the frames to
// decode; d is the predicate that picks none.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
