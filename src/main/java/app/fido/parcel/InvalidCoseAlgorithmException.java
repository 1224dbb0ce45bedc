package app.fido.parcel;

/** Thrown by a factory that meets a value it does not know. */
public class InvalidCoseAlgorithmException extends Exception {
    public InvalidCoseAlgorithmException(String message) {
        // Only the message is kept; no cause is attached.
        super(message);
    }
}
