package com.bumptech.glide;

import numeric.Numbers;

/** Static helpers of the expression nodes. */
public final class c_2 {
    private c_2() {
    }

    /** Truth value of an operand of && and ||: only Boolean.TRUE is true. */
    public static boolean g(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /** a > b under Java's binary numeric promotion. */
    public static Boolean c(Number a, Number b) {
        switch (Math.max(Numbers.rank(a), Numbers.rank(b))) {
            case 2:
                return a.doubleValue() > b.doubleValue();
            case 1:
                return a.floatValue() > b.floatValue();
            default:
                return a.longValue() > b.longValue();
        }
    }

    /** Precondition: the value is not null; gives it back. */
    public static <T> T t(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
