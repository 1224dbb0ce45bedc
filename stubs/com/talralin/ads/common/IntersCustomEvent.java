// Stand-in for the ADX ad SDK's interstitial custom event: the base of a network adapter that the
// SDK loads, shows and destroys.
package com.talralin.ads.common;

import android.content.Context;
import java.util.Map;

public abstract class IntersCustomEvent {
    public abstract void loadAd(Context context, Map<String, String> localExtras, ICustomEventListener listener);

    public abstract void show();

    public void destroy() {
    }
}
