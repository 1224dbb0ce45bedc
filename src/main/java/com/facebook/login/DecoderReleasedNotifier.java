/*
 * Hands the decoder's name to the RendererListener kept in the holder's secondary slot, so the
 * release event reaches that listener on whatever thread runs this task.
 */
package com.facebook.login;

import app.transport.TaggedHolder;
import core.RendererListener;

/** Kinds 5 (audio) and 12 (video): tells a renderer's listener its decoder was released. */
public final class DecoderReleasedNotifier implements Runnable {
    public final int kind;
    private final TaggedHolder dispatcher;
    private final String decoderName;

    public DecoderReleasedNotifier(int kind, TaggedHolder dispatcher, String decoderName) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
    }

    /**
     * Casts secondary to RendererListener each time it runs; any other object there fails with
     * ClassCastException.
     */
    @Override
    public void run() {
        ((RendererListener) dispatcher.secondary).onDecoderReleased(decoderName);
    }
}
