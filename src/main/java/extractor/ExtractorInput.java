package extractor;

import java.io.IOException;

/** Media bytes read from a position; peeked bytes are not consumed. */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    /**
     * This leaves getPosition unchanged, so the same bytes can be read afterwards.
     */
    void peekFully(byte[] target, int offset, int length) throws IOException;
}
