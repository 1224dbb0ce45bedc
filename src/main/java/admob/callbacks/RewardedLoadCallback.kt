/*
 * Stores a loaded rewarded ad on the plugin and resolves the call, or clears the stored ad and
 * rejects with the error message. Server-side verification options are attached to the ad before
 * the call resolves.
 */
package admob.callbacks

import co.telrenix.plugins.admob.AdMobPlugin
import com.getcapacitor.PluginCall
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

class RewardedLoadCallback(private val plugin: AdMobPlugin,
                           private val adUnitId: String?,
                           private val call: PluginCall) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        plugin.mRewardedAd = null
        call.reject(adError.message)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        plugin.mRewardedAd = rewardedAd
        val ssv = ServerSideVerificationOptions
                .Builder()
        // The verification user ID is set to adUnitId only when that value is non-null; otherwise
        // the options are built with no user ID.
        if (adUnitId != null) {
            ssv.setUserId(adUnitId)
        }
        rewardedAd.setServerSideVerificationOptions(ssv.build())
        call.resolve()
    }
}
