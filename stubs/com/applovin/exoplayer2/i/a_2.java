// Stand-in for AppLovin's bundled ExoPlayer text cue: rebuilt from a Bundle, whose
// values it keeps.
package com.applovin.exoplayer2.i;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

/**
 * Keeps the Bundle unread; ExoPlayer's Cue reads its fields.
 */
public final class a_2 implements g_2 {
    // Written in full: inside this class, a_2 alone names the inherited creator g_2.a_2.
    public final Bundle values;

    private a_2(Bundle values) {
        this.values = values;
    }

    public static com.applovin.exoplayer2.i.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle);
    }
}
