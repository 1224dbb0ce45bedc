package extractor;

import com.google.android.exoplayer2.Format;

/** One track of an extractor's output. */
public interface TrackOutput {
    /**
     * This sets the format for the samples that follow on this track.
     */
    void format(Format format);
}
