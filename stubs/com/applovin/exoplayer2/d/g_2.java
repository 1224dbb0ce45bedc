// Stand-in for AppLovin's bundled ExoPlayer DRM event listener: its event dispatcher
// a_2 keeps the key events dispatched through it, in order.
package com.applovin.exoplayer2.d;

import java.util.ArrayList;
import java.util.List;

public interface g_2 {
    class a_2 {
        public final List<String> events = new ArrayList<>();

        public void hG() {
            events.add("keysLoaded");
        }

        public void hH() {
            events.add("keysRemoved");
        }

        public void hI() {
            events.add("keysRestored");
        }
    }
}
