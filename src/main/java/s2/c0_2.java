package s2;

/** Builds the billing logger's record of a failed call: reason, operation and result. */
public final class c0_2 {
    public static String a(int reason, int operation, j_2 result) {
        return "failure " + reason + " in operation " + operation + ": " + result.a + " " + result.b;
    }
}
