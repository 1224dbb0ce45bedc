package com.bumptech.glide;

/** Static helpers of the expression nodes. */
public final class Comparisons {
    private Comparisons() {
    }

    /** a < b, for a number a. */
    public static Boolean lessThan(Object a, Number b) {
        // Computed as b > a, so the same promotion applies. A non-Number a throws
        // ClassCastException.
        return Values.greaterThan(b, (Number) a);
    }

    /** a equals b, where two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        // A null a equals only a null b.
        return a == null ? b == null : a.equals(b);
    }
}
