/*
 * Throws IllegalArgumentException with the given message when an argument check is false.
 */
package checks;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) throw new IllegalArgumentException(errorMessage);
    }
}
