package results;

/** Exception helpers. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Keeps e on cause as suppressed by it. */
    public static void addSuppressed(Throwable cause, Throwable e) {
        // Throws if e is null or is cause itself, as Throwable.addSuppressed does.
        cause.addSuppressed(e);
    }
}
