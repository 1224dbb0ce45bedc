// Stand-in for AppLovin's bundled ExoPlayer ad playback state and its ad group a_3:
// rebuilt from a Bundle, whose values they keep.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

/**
 * Keeps the Bundle unread; ExoPlayer's AdPlaybackState reads its fields from it.
 */
public final class a_2 implements g_2 {
    // Written in full: inside this class, a_2 alone names the inherited creator g_2.a_2.
    public final Bundle values;

    private a_2(Bundle values) {
        this.values = values;
    }

    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle);
    }

    public static final class a_3 implements g_2 {
        public final Bundle values;

        private a_3(Bundle values) {
            this.values = values;
        }

        public static a_3 a(Bundle bundle) {
            return new a_3(bundle);
        }
    }
}
