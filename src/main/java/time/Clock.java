package time;

/** A source of time in milliseconds. */
public interface Clock {
    /**
     * Milliseconds; where zero lies is up to each implementation.
     */
    long getTime();
}
