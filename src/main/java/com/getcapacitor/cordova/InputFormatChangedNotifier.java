/*
 * Carries a new input Format and its ReuseEvaluation to a dispatcher holder. run hands both to
 * prepareRenderer, so that work happens on whichever thread executes this runnable.
 */
package com.getcapacitor.cordova;

import app.transport.TaggedHolder;
import com.google.android.exoplayer2.Format;
import decoder.ReuseEvaluation;

/** Kinds 2 (audio) and 6 (video): tells a renderer's listener its input format changed. */
public final class InputFormatChangedNotifier implements Runnable {
    private final TaggedHolder dispatcher;
    private final Format format;
    private final ReuseEvaluation evaluation;
    public final int kind;

    public InputFormatChangedNotifier(TaggedHolder dispatcher, Format format, ReuseEvaluation evaluation, int kind) {
        this.dispatcher = dispatcher;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Passes the format and evaluation exactly as they were given at construction; neither is
        // checked for null here.
        dispatcher.prepareRenderer(format, evaluation);
    }
}
