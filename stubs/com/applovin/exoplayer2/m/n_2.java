// Stand-in for AppLovin's bundled ExoPlayer video renderer listener and its event dispatcher.
package com.applovin.exoplayer2.m;

public interface n_2 {
    /**
     * Keeps the last value; ExoPlayer posts each to a listener.
     */
    class a_2 {
        public o_2 videoSize;
        public Exception codecError;
        public String releasedDecoder;

        public static void j(a_2 dispatcher, o_2 size) {
            dispatcher.videoSize = size;
        }

        public static void d(a_2 dispatcher, Exception error) {
            dispatcher.codecError = error;
        }

        public static void b(a_2 dispatcher, String decoderName) {
            dispatcher.releasedDecoder = decoderName;
        }
    }
}
