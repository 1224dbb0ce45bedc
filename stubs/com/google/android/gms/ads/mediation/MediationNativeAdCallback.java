// Stand-in for Google Mobile Ads' mediation native-ad callback.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void reportAdClicked();

    void reportAdImpression();
}
