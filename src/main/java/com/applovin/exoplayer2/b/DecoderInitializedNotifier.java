/*
 * Tells the listener in the dispatcher's secondary slot that a decoder was initialized, passing
 * its name, the timestamp of initialization and how long initialization took.
 */
package com.applovin.exoplayer2.b;

import app.transport.TaggedHolder;
import core.RendererListener;

/** Kinds 2 (audio) and 3 (video): tells a renderer's listener its decoder was initialized. */
public final class DecoderInitializedNotifier implements Runnable {
    private final TaggedHolder dispatcher;
    private final String decoderName;
    private final long initializedTimestampMs;
    private final long initializationDurationMs;
    /**
     * run does the same thing for both kinds; which renderer's listener is reached depends on the
     * dispatcher the task was given.
     */
    public final int kind;

    public DecoderInitializedNotifier(TaggedHolder dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs, int kind) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RendererListener) dispatcher.secondary).onDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }
}
