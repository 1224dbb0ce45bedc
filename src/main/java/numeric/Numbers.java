package numeric;

/** Comparisons of boxed numbers under Java's binary numeric promotion. */
public final class Numbers {
    private Numbers() {
    }

    public static boolean equal(Number a, Number b) {
        // The wider kind decides the comparison, as Java promotes: Integer 3 and Double 3.0 are
        // equal here, though Integer.equals(Double) is false.
        switch (Math.max(rank(a), rank(b))) {
            case 2:
                return a.doubleValue() == b.doubleValue();
            case 1:
                // Compared as floats, so large ints round: Integer 16777217 equals Float
                // 16777216f.
                return a.floatValue() == b.floatValue();
            default:
                return a.longValue() == b.longValue();
        }
    }

    /** 0 for Integer, Short, Byte and Long, 1 for Float, 2 for Double; other Number types throw. */
    public static int rank(Number n) {
        if (n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte) return 0;
        if (n instanceof Float) return 1;
        if (n instanceof Double) return 2;
        throw new UnsupportedOperationException(
                com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(n, "This type of number is not supported"));
    }
}
