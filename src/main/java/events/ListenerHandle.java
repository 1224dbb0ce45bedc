package events;

import app.callback.EventCallback;

/** A listener as registered; removed is set once it is taken off. */
public final class ListenerHandle {
    public final EventCallback listener;
    /**
     * It is volatile so that a thread dispatching events sees a removal made on another thread.
     */
    public volatile boolean removed;

    public ListenerHandle(EventCallback listener) {
        this.listener = listener;
    }
}
