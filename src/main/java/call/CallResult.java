package call;

/** A method call's name and the values of its arguments, for the caller to resolve. */
public final class CallResult {
    /**
     * Both fields stay null until the caller sets them.
     */
    public String name;
    public Object[] values;
}
