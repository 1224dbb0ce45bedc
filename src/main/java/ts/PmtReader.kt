package ts

import extractor.ExtractorOutput
import util.ParsableByteArray
import util.TimestampAdjuster

/**
 * Reads the program map table on pid: once read, the pid stops being read (but in HLS mode) and
 * one fewer table is awaited.
 */
class PmtReader(private val extractor: TsExtractor, private val pid: Int) : SectionPayloadReader {
    /**
     * Nothing to set up: this reader makes no tracks.
     */
    override fun initOutputs(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    override fun parseTsPayload(sectionData: ParsableByteArray) {
        // Only table id 2, a PMT, is handled; other sections are ignored.
        if (sectionData.readUnsignedByte() != 2) return
        // In HLS mode the reader stays registered, so later PMTs on this pid are read as well.
        if (extractor.mode != TsExtractor.MODE_HLS) {
            extractor.tsPayloadReaders.remove(pid)
            extractor.remainingPmts--
        }
    }
}
