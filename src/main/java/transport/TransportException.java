package transport;

/** Thrown by a factory that meets a value it does not know. */
public class TransportException extends Exception {
    /**
     * Carries only a message; no cause is attached.
     */
    public TransportException(String message) {
        super(message);
    }
}
