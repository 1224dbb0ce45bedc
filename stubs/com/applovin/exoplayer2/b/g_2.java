// Stand-in for AppLovin's bundled audio renderer listener and its event dispatcher (obfuscated).
package com.applovin.exoplayer2.b;

public interface g_2 {
    class a_2 {
        public String releasedDecoder;

        public static void b(a_2 dispatcher, String decoderName) {
            dispatcher.releasedDecoder = decoderName;
        }
    }
}
