// Stand-in for the ADX ad SDK's listener of a banner custom event.
package com.talralin.ads.common;

public interface BCustomEventListener {
    void onAdLoaded();

    void onAdError();

    void onAdClicked();

    void onAdImpression();
}
