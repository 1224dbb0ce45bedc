// Stand-in for the ADX ad SDK's rewarded ad: a load with an ad unit id loads, one without fails
// with an error code; show plays the loaded ad through (impression, click, reward, close) once.
package com.talralin.ads;

import android.app.Activity;

public class RewardedAd {
    public interface RewardedAdListener {
        void onAdLoaded();

        void onAdError(int errorCode);

        void onAdClicked();

        void onAdImpression();

        void onAdClosed();

        void onAdFailedToShow();

        void onAdRewarded();
    }

    private final String adUnitId;
    private String userIdForSSV;
    private RewardedAdListener listener;
    private boolean loaded;

    public RewardedAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setUserIdForSSV(String userId) {
        this.userIdForSSV = userId;
    }

    public void setRewardedAdListener(RewardedAdListener listener) {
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
        listener.onAdRewarded();
        listener.onAdClosed();
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
