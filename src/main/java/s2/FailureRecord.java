package s2;

/** Builds the billing logger's record of a failed call: reason, operation and result. */
public final class FailureRecord {
    public static String of(int reason, int operation, BillingResult result) {
        // Example: reason 2, operation 3 and SERVICE_TIMEOUT give "failure 2 in operation 3: -3
        // Timeout communicating with service."
        return "failure " + reason + " in operation " + operation + ": " + result.responseCode + " " + result.debugMessage;
    }
}
