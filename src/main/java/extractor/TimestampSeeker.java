package extractor;

import java.io.IOException;

/** Finds where a target timestamp lies from the bytes at the input's position. */
public interface TimestampSeeker {
    TimestampSearchResult sniffProgramStream(ExtractorInput input, long targetTimestamp) throws IOException;

    /**
     * This drops any buffered bytes, so the next sniff starts from fresh input.
     */
    void clearBuffer();
}
