package extractor;

/** Where an extractor's tracks go. */
public interface ExtractorOutput {
    /**
     * The extractor passes this track's format through the returned output.
     */
    TrackOutput track(int id, int type);
}
