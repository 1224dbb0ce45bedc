package results;

/**
 * A value that is ready at once, with the tag its maker gives it: an activity result decided without
 * starting the activity (tag 1), the screen metrics that DeviceInfo measures with (tag 16).
 */
public final class SynchronousResult {
    public final Object value;
    /**
     * Readers check tag before casting value. A new maker needs a tag other than 1 and 16.
     */
    public final int tag;

    public SynchronousResult(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
