package listeners;

/** An event that, when invoked, is delivered to one listener. */
public interface ListenerEvent {
    /**
     * The listener is typed Object, so each event casts it to the type it delivers to.
     */
    void invoke(Object listener);
}
