// Stand-in for AppLovin's bundled ExoPlayer SlowMotionData and its Segment ordering.
package com.applovin.exoplayer2.g.f;

public final class c_2 {
    /** A segment: start and end in ms and the speed divisor. */
    public static final class a_2 {
        public final long a;
        public final long b;
        public final int c;

        public a_2(long startTimeMs, long endTimeMs, int speedDivisor) {
            a = startTimeMs;
            b = endTimeMs;
            c = speedDivisor;
        }

        /** By start, then end, then speed divisor. */
        public static int b(a_2 first, a_2 second) {
            int order = Long.compare(first.a, second.a);
            if (order == 0) order = Long.compare(first.b, second.b);
            return order != 0 ? order : Integer.compare(first.c, second.c);
        }
    }
}
