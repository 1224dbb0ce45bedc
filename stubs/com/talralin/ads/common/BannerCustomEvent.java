// Stand-in for the ADX ad SDK's banner custom event: the base of a banner adapter.
package com.talralin.ads.common;

import android.content.Context;
import android.view.View;
import java.util.Map;

public abstract class BannerCustomEvent {
    public abstract void loadAd(Context context, Map<String, String> localExtras, BCustomEventListener listener);

    public abstract View getAdView();

    public abstract void setBannerAdSize(AdConstants.BANNER_AD_SIZE bannerAdSize);

    public abstract void impression();

    public abstract void destroy();
}
