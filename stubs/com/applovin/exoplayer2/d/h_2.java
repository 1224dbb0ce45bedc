// Stand-in for AppLovin's bundled ExoPlayer DRM session manager: a_2 is a reference
// to a session, released when done.
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
