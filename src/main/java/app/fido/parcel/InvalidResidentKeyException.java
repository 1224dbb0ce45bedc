package app.fido.parcel;

/** Thrown by a factory that meets a value it does not know. */
public class InvalidResidentKeyException extends Exception {
    public InvalidResidentKeyException(String message) {
        // Only the message is kept; no cause is attached.
        super(message);
    }
}
