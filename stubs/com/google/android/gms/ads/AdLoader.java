// Stand-in for Google Mobile Ads' native ad loader: a load with an ad unit id, while the device is
// online, delivers one native ad (headline from the unit id, placeholder image and icon); else it
// fails with a LoadAdError.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import java.util.Collections;

public class AdLoader {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        // Callbacks run synchronously inside loadAd here, while the SDK delivers results later,
        // after a network request.
        AdListener listener = builder.adListener != null ? builder.adListener : new AdListener() {};
        NetworkInfo network = ((ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
            listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad unit id.", DOMAIN));
        } else if (network == null || !network.isConnected()) {
            listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error.", DOMAIN));
        } else if (builder.nativeAdLoadedListener != null) {
            // No request is made: the ad is built locally from the unit id, and the native ad
            // options set on the builder are ignored.
            NativeAd.Image image = new NativeAd.Image(new ColorDrawable(Color.GRAY));
            builder.nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(builder.adUnitId, "", "Open",
                Collections.singletonList(image), image, listener));
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
