package com.bumptech.glide;

import android.text.TextUtils;
import numeric.Numbers;

/** Static helpers: the expression nodes' truth and comparison, and argument checks. */
public final class Values {
    private Values() {
    }

    /** Truth value of an operand of && and ||: only Boolean.TRUE is true. */
    public static boolean isTrue(Object value) {
        // FALSE, null and any value that is not a Boolean all count as false.
        return Boolean.TRUE.equals(value);
    }

    /** a > b under Java's binary numeric promotion. */
    public static Boolean greaterThan(Number a, Number b) {
        // The higher rank of the two picks the type: 2 is double, 1 is float, else long. In the
        // long case a fraction is cut, so 2.9 becomes 2.
        switch (Math.max(Numbers.rank(a), Numbers.rank(b))) {
            case 2:
                return a.doubleValue() > b.doubleValue();
            case 1:
                return a.floatValue() > b.floatValue();
            default:
                return a.longValue() > b.longValue();
        }
    }

    /** The string, when it is neither null nor empty. */
    public static String checkNotEmpty(String value) {
        // A string of only whitespace passes, since isEmpty checks only the length.
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    /** The reference, when it is not null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
