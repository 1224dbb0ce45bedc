package source;

/** A loader of media buffers; positions in microseconds, Long.MIN_VALUE once it has finished. */
public interface BufferLoader {
    boolean continueLoading(long positionUs);

    /**
     * Long.MIN_VALUE once loading has finished, so check for it before doing arithmetic with it.
     */
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
