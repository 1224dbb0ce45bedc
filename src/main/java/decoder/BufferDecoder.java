package decoder;

/** A decoder drained on its own thread: decodeNext decodes one buffer, false once there is no more work. */
public interface BufferDecoder {
    /**
     * Callers run this in a loop until it returns false, and it may be interrupted.
     */
    boolean decodeNext() throws InterruptedException;
}
