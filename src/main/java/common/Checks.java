package common;

/** Checks of the event classes. */
public final class Checks {
    /**
     * No instances; the class holds only static methods.
     */
    private Checks() {
    }

    /** Takes the listener an event is delivered to; nothing of it is kept. */
    public static void consume(Object listener) {
    }
}
