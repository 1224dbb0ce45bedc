// Stand-in for the ADX ad SDK's listener of an interstitial custom event.
package com.talralin.ads.common;

public interface ICustomEventListener {
    void onAdLoaded();

    void onAdError();

    void onAdFailedToShow();

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onPaidEvent(double ecpm);
}
