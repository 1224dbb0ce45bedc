package com.applovin.exoplayer2.e.e;

/** Builds the message of an unsupported-number error of the expression nodes. */
public final class UnsupportedNumberMessage {
    private UnsupportedNumberMessage() {
    }

    public static String of(Number number, String message) {
        // For example, of(1.5f, "Unsupported") gives "Unsupported: java.lang.Float".
        return message + ": " + number.getClass().getName();
    }
}
