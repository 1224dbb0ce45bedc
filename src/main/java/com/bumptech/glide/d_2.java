package com.bumptech.glide;

/** Static helpers of the expression nodes. */
public final class d_2 {
    private d_2() {
    }

    /** a < b, for a number a. */
    public static Boolean c(Object a, Number b) {
        return c_2.c(b, (Number) a);
    }

    /** a equals b, where two nulls are equal. */
    public static boolean n(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
