// Stand-in for the Google Mobile Ads Pangle adapter's native ad: the native-ad callback g.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class PangleNativeAd {
    public MediationNativeAdCallback g;

    public PangleNativeAd(MediationNativeAdCallback callback) {
        g = callback;
    }
}
