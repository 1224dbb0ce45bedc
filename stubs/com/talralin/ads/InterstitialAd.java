// Stand-in for the ADX ad SDK's interstitial: a load with an ad unit id loads, one without fails
// with an error code; show plays the loaded ad through (impression, click, close) once.
package com.talralin.ads;

import android.app.Activity;

public class InterstitialAd {
    public interface InterstitialListener {
        void onAdLoaded();

        void onAdError(int errorCode);

        void onAdClicked();

        void onAdImpression();

        void onAdClosed();

        void onAdFailedToShow();
    }

    private final String adUnitId;
    private InterstitialListener listener;
    private boolean loaded;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdError(ADXSdk.ERROR_INVALID_AD_UNIT);
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public void show() {
        if (!loaded) {
            listener.onAdFailedToShow();
            return;
        }
        loaded = false;
        listener.onAdImpression();
        listener.onAdClicked();
        listener.onAdClosed();
    }
}
