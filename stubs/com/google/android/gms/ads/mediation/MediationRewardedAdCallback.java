// Stand-in for Google Mobile Ads' mediation rewarded-ad callback.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void onUserEarnedReward(RewardItem rewardItem);

    void onVideoComplete();
}
