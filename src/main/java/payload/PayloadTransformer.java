package payload;

/** Turns a payload into another form (for the senders: into bytes). */
public interface PayloadTransformer {
    /**
     * Typed Object both ways, so the caller casts the result to the form it expects.
     */
    Object apply(Object payload);
}
