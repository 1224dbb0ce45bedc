// Stand-in for AppLovin's bundled ExoPlayer DefaultTrackSelector: its value orderings,
// and its parameters c_3 and selection override e_2, rebuilt from a Bundle whose values they keep.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class c_2 {
    /** Format values in ascending order, with -1 (no value) first. */
    public static int d(Integer first, Integer second) {
        if (first == -1) return second == -1 ? 0 : -1;
        return second == -1 ? 1 : first - second;
    }

    /** No order: every pair is equal. */
    public static int c(Integer first, Integer second) {
        return 0;
    }

    /**
     * Keeps the Bundle unread, where ExoPlayer reads its fields.
     */
    public static final class c_3 implements g_2 {
        public final Bundle values;

        private c_3(Bundle values) {
            this.values = values;
        }

        public static c_3 b(Bundle bundle) {
            return new c_3(bundle);
        }
    }

    public static final class e_2 implements g_2 {
        public final Bundle values;

        private e_2(Bundle values) {
            this.values = values;
        }

        public static e_2 a(Bundle bundle) {
            return new e_2(bundle);
        }
    }
}
