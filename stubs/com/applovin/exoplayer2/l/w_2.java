// Stand-in for AppLovin's bundled ExoPlayer listener set: a(w_2, b_2) hands it an event,
// which it sends to each of its listeners.
package com.applovin.exoplayer2.l;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public interface b_2 {
        void invoke(Object listener);
    }

    public final List<Object> listeners = new ArrayList<>();

    public static void a(w_2 set, b_2 event) {
        for (Object listener : set.listeners) event.invoke(listener);
    }
}
