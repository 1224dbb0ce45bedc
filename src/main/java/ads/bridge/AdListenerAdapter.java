/*
 * Gives empty default bodies for every callback of both the rewarded and interstitial listener
 * interfaces, so subclasses override only the events they handle and ignore the rest.
 */
package ads.bridge;

import com.talralin.ads.InterstitialAd;
import com.talralin.ads.RewardedAd;

public abstract class AdListenerAdapter implements RewardedAd.RewardedAdListener, InterstitialAd.InterstitialListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdError(int errorCode) {
    }

    @Override
    public void onAdRewarded() {
    }
}
