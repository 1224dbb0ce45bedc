package lottie;

/** Receives the outcome of a composition load: a Composition, or the Throwable that stopped it. */
public interface ResultListener {
    /**
     * Both outcomes arrive through this one parameter, so check its type before casting.
     */
    void onResult(Object result);
}
