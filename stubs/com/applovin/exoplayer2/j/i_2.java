// Stand-in for AppLovin's bundled ExoPlayer track selection parameters: rebuilt from a Bundle, whose
// values it keeps.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class i_2 implements g_2 {
    public final Bundle values;

    private i_2(Bundle values) {
        this.values = values;
    }

    public static i_2 a(Bundle bundle) {
        return new i_2(bundle);
    }
}
