package u2f;

/** Thrown by a factory that meets a value it does not know. */
public class ProtocolVersionException extends Exception {
    /**
     * Carries only a message; no cause is attached.
     */
    public ProtocolVersionException(String message) {
        super(message);
    }
}
