package ts;

import extractor.ExtractorOutput;
import util.ParsableByteArray;
import util.TimestampAdjuster;

/** Reads the payload of one section (a PAT or PMT) of a transport stream. */
public interface SectionPayloadReader {
    void initOutputs(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    /**
     * Gets one whole section, positioned at its table id byte.
     */
    void parseTsPayload(ParsableByteArray sectionData);
}
