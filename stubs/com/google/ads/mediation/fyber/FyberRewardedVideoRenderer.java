// Stand-in for the Google Mobile Ads Fyber adapter's rewarded renderer: the rewarded-ad callback b.
package com.google.ads.mediation.fyber;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class FyberRewardedVideoRenderer {
    public MediationRewardedAdCallback b;

    public FyberRewardedVideoRenderer(MediationRewardedAdCallback callback) {
        b = callback;
    }
}
