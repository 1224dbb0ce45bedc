package s2;

/** A billing call's result: the response code (0 = OK) and its message. */
public final class BillingResult {
    /**
     * Negative codes come from the client itself: -1 disconnected, -3 timeout.
     */
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
