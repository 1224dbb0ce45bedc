package core;

import androidx.work.o_2;
import com.google.android.exoplayer2.Format;
import decoder.ReuseEvaluation;

/** Hears a renderer's events, which its event dispatcher posts on the listener's handler. */
public interface RendererListener {
    void onLegacyInputFormatChanged();

    void onInputFormatChanged(Format format, ReuseEvaluation evaluation);

    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * Takes the released decoder's name, as DecoderReleasedNotifier passes it.
     */
    void onDecoderReleased(String decoderName);

    void onEnabled(o_2 counters);

    void onDisabled(o_2 counters);
}
