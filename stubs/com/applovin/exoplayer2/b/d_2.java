// Stand-in for AppLovin's bundled ExoPlayer audio attributes: rebuilt from a Bundle, whose
// values it keeps.
package com.applovin.exoplayer2.b;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class d_2 implements g_2 {
    public final Bundle values;

    private d_2(Bundle values) {
        this.values = values;
    }

    public static d_2 a(Bundle bundle) {
        return new d_2(bundle);
    }
}
