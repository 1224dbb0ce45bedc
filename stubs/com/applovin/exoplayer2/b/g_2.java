// Stand-in for AppLovin's bundled ExoPlayer audio renderer listener and its event dispatcher.
package com.applovin.exoplayer2.b;

public interface g_2 {
    class a_2 {
        public String releasedDecoder;

        public static void b(a_2 dispatcher, String decoderName) {
            dispatcher.releasedDecoder = decoderName;
        }
    }
}
