// Stand-in for Kakao AdFit's native ad loader: a load with an ad unit id, while the device is
// online, delivers one native ad; else it fails with an error code.
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdFitNativeAdLoader {
    public static final int ERROR_INVALID_AD_UNIT = 1;
    public static final int ERROR_NO_NETWORK = 2;

    public interface AdLoadListener {
        void onAdLoaded(AdFitNativeAdBinder binder);

        void onAdLoadError(int errorCode);
    }

    private final Context context;
    private final String adUnitId;

    private AdFitNativeAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public static AdFitNativeAdLoader create(Context context, String adUnitId) {
        return new AdFitNativeAdLoader(context, adUnitId);
    }

    public void loadAd(AdFitNativeAdRequest request, AdLoadListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdLoadError(ERROR_INVALID_AD_UNIT);
        } else if (network == null || !network.isConnected()) {
            listener.onAdLoadError(ERROR_NO_NETWORK);
        } else {
            listener.onAdLoaded(new AdFitNativeAdBinder(adUnitId));
        }
    }
}
