package sync;

/** The store's lock could not be taken in time. */
public final class SynchronizationException extends RuntimeException {
    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
