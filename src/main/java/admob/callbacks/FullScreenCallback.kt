/*
 * Relays full-screen ad events to one of three receivers, picked by which constructor was used: an
 * AdMobPlugin interstitial answered through a PluginCall, an AdMobPlugin rewarded ad answered
 * through a PluginCall, or a mediation listener with its adapter. Each constructor stores a kind
 * code and two untyped references, and every override casts those references back according to the
 * kind, so the constructors and the casts must stay in step.
 */
package admob.callbacks

import co.telrenix.plugins.admob.AdMobPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import org.json.JSONObject

class FullScreenCallback : FullScreenContentCallback {
   // Interstitial ad
    constructor(call: PluginCall, plugin: AdMobPlugin) : super() {
        // Kind 0 is picked by the (call, plugin) argument order, while the rewarded constructor
        // takes the same two types in reverse order.
        this.kind = 0
        this.target = plugin
        this.argument = call
    }

   // Rewarded ad
    constructor(rewardedPlugin: AdMobPlugin, rewardedCall: PluginCall) : super() {
        this.kind = 1
        this.target = rewardedPlugin
        this.argument = rewardedCall
    }

   // Mediation interstitial
    constructor(adapter: AbstractAdViewAdapter, interstitialListener: MediationInterstitialListener) : super() {
        // Kind 2 stores the listener as target and the adapter as argument, the reverse of the
        // other two kinds.
        this.kind = 2
        this.target = interstitialListener
        this.argument = adapter
    }

    /**
     * 0 means interstitial, 1 means rewarded, and any other value means mediation; the value is
     * fixed for the life of the callback.
     */
    private val kind: Int
    private val target: Any
    private val argument: Any

    /**
     * For kinds 0 and 1 the stored ad is cleared before the call resolves, so the plugin no longer
     * holds the dismissed ad when the promise settles.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                (this.target as AdMobPlugin).mInterstitialAd = null

                val call = this.argument as PluginCall
                val ret = JSObject()
                ret.put("message", "closed")
                call.resolve(ret)
            }

            1 -> {
                (this.target as AdMobPlugin).mRewardedAd = null

                val call = this.argument as PluginCall
                val ret = JSObject()
                ret.put("message", "closed")
                call.resolve(ret)
            }

            else -> (this.target as MediationInterstitialListener).onAdClosed(this.argument as AbstractAdViewAdapter)
        }
    }

    /**
     * For kind 2 no listener is told of the failure; only the base callback runs.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                (this.target as AdMobPlugin).mInterstitialAd = null
                (this.argument as PluginCall).reject(adError.message)
            }

            1 -> {
                (this.target as AdMobPlugin).mRewardedAd = null
                (this.argument as PluginCall).reject(adError.message)
            }

            else -> super.onAdFailedToShowFullScreenContent(adError)
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            // Kind 0 reports the opening on the pending call, while kind 1 broadcasts an
            // evRewardedVideo event and uses no call.
            0 ->  (this.target as AdMobPlugin).sendPluginResult(this.argument as PluginCall, "interstitialAdOpened")

            1 -> (this.target as AdMobPlugin).notifyListeners("evRewardedVideo", JSObject.fromJSONObject(JSONObject(mapOf(Pair("event",
                "rewardedVideoAdOpened")))))
            
            else -> (this.target as MediationInterstitialListener).onAdOpened(this.argument as AbstractAdViewAdapter)
        }
    }

    /**
     * Only interstitials answer the call here; rewarded and mediation kinds fall through to the
     * base callback.
     */
    override fun onAdImpression() {
        when (kind) {
            0 ->  {
                val call = this.argument as PluginCall
                val ret = JSObject()
                ret.put("message", "impression")
                call.resolve(ret)
            }

            else -> super.onAdImpression()
        }
    }

    /**
     * Follows the same split as onAdImpression, but resolves with a "click" message.
     */
    override fun onAdClicked() {
        when (kind) {
            0 ->  {
                val call = this.argument as PluginCall
                val ret = JSObject()
                ret.put("message", "click")
                call.resolve(ret)
            }

            else -> super.onAdClicked()
        }
    }
}
