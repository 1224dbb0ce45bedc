package di;

/** Makes a new value on each get. */
public interface Factory {
    /**
     * Each call gives a new object, so callers must not expect a shared one.
     */
    Object get();
}
