/*
 * Delivers a renderer's enable or disable event to the listener held in the dispatcher's secondary
 * slot, passing the counters object along.
 */
package audio;

import androidx.work.o_2;
import app.transport.TaggedHolder;
import core.RendererListener;

/** Kind 0: tells a renderer's listener (audio or video) it was disabled; kind 1: enabled. */
public final class AudioEventTask implements Runnable {
    private final TaggedHolder dispatcher;
    private final o_2 counters;
    private final int kind;

    public AudioEventTask(TaggedHolder dispatcher, o_2 counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        RendererListener listener = (RendererListener) dispatcher.secondary;
        // The disable path holds the counters' monitor during the callback, which excludes other
        // code synchronizing on that object; the enable path takes no lock.
        if (kind == 0) {
            synchronized (counters) {
                listener.onDisabled(counters);
            }
        } else {
            listener.onEnabled(counters);
        }
    }
}
