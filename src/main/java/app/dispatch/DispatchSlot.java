package app.dispatch;

/** A slot of the given size. */
public final class DispatchSlot {
    /**
     * Set once. The constructor takes any int, zero and negative included.
     */
    public final int size;

    public DispatchSlot(int size) {
        this.size = size;
    }
}
