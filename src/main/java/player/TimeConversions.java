package player;

/** Time unit conversions; the unset time stays unset. */
public final class TimeConversions {
    public static final long TIME_UNSET = -9223372036854775807L;

    private TimeConversions() {
    }

    public static long msToUs(long timeMs) {
        // The unset marker passes through, since multiplying it by 1000 would overflow a long.
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
