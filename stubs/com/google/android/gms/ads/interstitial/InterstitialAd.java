// Stand-in for Google Mobile Ads' interstitial ad: a load with an ad unit id loads, one without fails
// with an error code; show plays the ad through once (shown, impression, click, dismissed) and
// fails when it was already shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad unit id.", AdLoader.DOMAIN));
        } else {
            loadCallback.onAdLoaded(new InterstitialAd());
        }
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback != null ? fullScreenContentCallback : new FullScreenContentCallback() {};
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.", AdLoader.DOMAIN));
            return;
        }
        shown = true;
        // All four fire before show returns; the SDK reports each as it happens, a click only on a
        // tap.
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdClicked();
        callback.onAdDismissedFullScreenContent();
    }
}
