package com.applovin.exoplayer2.e.e;

/** Builds the message of an unsupported-number error of the expression nodes. */
public final class g_2 {
    private g_2() {
    }

    public static String g(Number number, String message) {
        return message + ": " + number.getClass().getName();
    }
}
