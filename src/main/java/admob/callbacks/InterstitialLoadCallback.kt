/*
 * Stores a loaded interstitial ad on the plugin and resolves the call, or clears the stored ad and
 * rejects the call with the error's text if loading fails.
 */
package admob.callbacks

import co.telrenix.plugins.admob.AdMobPlugin
import com.getcapacitor.PluginCall
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val plugin: AdMobPlugin, private val call: PluginCall) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Clearing on failure keeps any earlier ad from staying on the plugin after a failed load.
        plugin.mInterstitialAd = null
        call.reject(adError.toString())
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        plugin.mInterstitialAd = interstitialAd
        call.resolve()
    }
}
