package lottie;

/** A composition load's outcome: the value, or the exception when there is none. */
public final class CompositionResult {
    public final Object value;
    public final Throwable exception;

    /**
     * exception is null here, so a null value alone does not mean failure.
     */
    public CompositionResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    /**
     * value is null here; a non-null exception is what marks failure.
     */
    public CompositionResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
