// Stand-in for AppLovin MAX's native ad loader: a load with an ad unit id, while the device is
// online, renders one ad (title from the unit id, placeholder image) into the given view; else it
// fails with a MaxError. Clicks and the revenue of the impression go to its listeners until the ad
// or the loader is destroyed.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {
    public static final int NO_NETWORK = -1009;
    public static final int INVALID_AD_UNIT_ID = -5603;

    private final String adUnitId;
    private final Context context;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    /**
     * Stored but never read here; MAX sends them with the ad request.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /**
     * The listener is called before this returns; the MAX SDK calls it later.
     */
    public void loadAd(MaxNativeAdView view) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (adUnitId == null || adUnitId.isEmpty()) {
            nativeAdListener.onNativeAdLoadFailed(adUnitId, new LoadError(INVALID_AD_UNIT_ID, "Invalid ad unit id"));
        } else if (network == null || !network.isConnected()) {
            nativeAdListener.onNativeAdLoadFailed(adUnitId, new LoadError(NO_NETWORK, "No network"));
        } else {
            Ad ad = new Ad();
            view.render(adUnitId, "Open", new ColorDrawable(Color.GRAY), v -> {
                if (!ad.destroyed && nativeAdListener != null) nativeAdListener.onNativeAdClicked(ad);
            }, () -> {
                if (!ad.destroyed && revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            });
            nativeAdListener.onNativeAdLoaded(view, ad);
        }
    }

    public void destroy(MaxAd ad) {
        ((Ad) ad).destroyed = true;
    }

    public void destroy() {
        nativeAdListener = null;
        revenueListener = null;
    }

    /** A loaded ad: no revenue is known here, so it is zero. */
    private static final class Ad implements MaxAd {
        boolean destroyed;

        @Override
        public double getRevenue() {
            return 0;
        }

        @Override
        public String getRevenuePrecision() {
            return "undefined";
        }
    }

    private static final class LoadError implements MaxError {
        private final int code;
        private final String message;

        LoadError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
