package results;

/** A result known at once, with a tag saying what it holds. */
public final class SynchronousResult {
    public final Object value;
    public final int tag;

    public SynchronousResult(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
