/*
 * Bridges a Capacitor "AdX" plugin to an ads SDK for interstitial and rewarded ads. load()
 * initializes the SDK from manifest meta-data and caches default ad unit IDs. The load methods
 * fall back to these IDs when the JS call gives no Android unit. Each load or show method checks
 * or builds the single ad instance held in a field, attaches a listener bound to the pending call,
 * and posts a UiTask to the UI thread. The static run* helpers act on whichever instance the field
 * holds when they run, so a show needs a prior load whose ad reports isLoaded.
 */
package co.telrenix.plugins.adx

import android.content.pm.PackageManager
import android.util.Log
import com.talralin.ads.ADXConfiguration
import com.talralin.ads.ADXSdk
import com.talralin.ads.InterstitialAd
import com.talralin.ads.RewardedAd
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import ads.bridge.PluginCallAdListener as InterstitialListener
import ads.bridge.RewardedVideoListener as RewardedListener
import ads.bridge.AdEventListener as ShowListener
import ads.bridge.AdXDispatch as UiTask

@CapacitorPlugin(name = "AdX")
class AdXPlugin: Plugin() {

    /**
     * Fallback ad unit IDs read from manifest meta-data in load(); they are null before that or
     * when the key is absent.
     */
    private var defaultInterstitialAdUnitID: String? = null
    private var defaultRewardAdUnitID: String? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Public JVM field, readable directly from Java; it holds one interstitial at a time, replaced
     * on each load that finds it not loaded.
     */
    @JvmField var mInterstitialAd: InterstitialAd? = null

    @PluginMethod
    fun destroyRewardedVideoAd(call: PluginCall) {
        _destroyRewardVideoAd()
        call.resolve()
    }

    override fun load() {
        // The keys adx_app_id, adx_rewardad_unit_id and adx_interstitialad_unit_id come from the
        // app manifest meta-data; a missing key yields a null string.
        activity.packageManager.getApplicationInfo(
            activity.packageName,
            PackageManager.GET_META_DATA
        ).let {
            val appId = it.metaData.getString("adx_app_id")
            val configuration = ADXConfiguration.Builder()
                .setAppId(appId)
                .setGdprType(ADXConfiguration.GdprType.DIRECT_CONFIRM)
                .build()

            // The consent callback only logs the state and whether consent was requested; nothing
            // here waits on it before ads are loaded.
            ADXSdk.getInstance().initialize(
                activity,
                configuration
            ) { isRequest, state ->
                Log.d(logTag, "onGdprConsentState: " + state.name + ", isRequest=" + isRequest)
            }

            defaultRewardAdUnitID = it.metaData.getString("adx_rewardad_unit_id")
            defaultInterstitialAdUnitID = it.metaData.getString("adx_interstitialad_unit_id")
            Log.d(logTag, "loaded AdX rewardad_unit_id: $defaultRewardAdUnitID")
            Log.d(logTag, "loaded AdX interstitialad_unit_id: $defaultInterstitialAdUnitID")
        }
    }

    @PluginMethod
    fun loadInterstitialAd(call: PluginCall) {
        val adUnits = call.getObject("adUnits")
        val adUnitId = adUnits?.getString("android")
        // Example: adUnits {android: "x"} uses "x"; with no adUnits or no android key the manifest
        // default is used, and if that is also absent null reaches the constructor.
        var adUnitIdStr = adUnitId ?: defaultInterstitialAdUnitID

        // An ad that is already loaded resolves this call at once with no new request, and the
        // listener from its earlier load stays attached.
        if (mInterstitialAd?.isLoaded == true) {
            call.resolve()
            return
        }

        // The previous instance is replaced without calling destroy(), unlike the rewarded path.
        mInterstitialAd = InterstitialAd(activity, adUnitIdStr)

        mInterstitialAd?.setInterstitialListener(InterstitialListener(call))

        activity.runOnUiThread(UiTask(this, 0))
    }

    @PluginMethod
    fun loadRewardedVideoAd(call: PluginCall) {
        val userId = call.getString("userId")
        val adUnits = call.getObject("adUnits")
        val adUnitId = adUnits?.getString("android")
        var adUnitIdStr = adUnitId ?: defaultRewardAdUnitID

        // Unlike the interstitial, every call replaces the rewarded ad, even one that is loaded,
        // destroying the previous instance first.
        _destroyRewardVideoAd()
        mRewardedAd = RewardedAd(activity, adUnitIdStr)
        // Only set when the call supplies userId; otherwise the ad gets no user ID.
        if (userId != null) {
            mRewardedAd?.setUserIdForSSV(userId)
        }

        mRewardedAd?.setRewardedAdListener(RewardedListener(this, adUnitIdStr, call))

        activity.runOnUiThread(UiTask(this, 1))
    }

    @PluginMethod
    fun showInterstitialAd(call: PluginCall) {
        if(mInterstitialAd == null || !mInterstitialAd!!.isLoaded) {
            call.reject("invalid ad status")
            return
        }
        // Swapping the listener sends later ad events to this show call instead of the load call
        // that created the ad.
        mInterstitialAd?.setInterstitialListener(ShowListener(call, this))

        activity.runOnUiThread(UiTask(this, 2))
    }

    @PluginMethod
    fun showRewardedVideoAd(call: PluginCall) {
        if(mRewardedAd == null || !mRewardedAd!!.isLoaded) {
            call.reject("ad not loaded")
            return
        }
        mRewardedAd?.setRewardedAdListener(ShowListener(this, call))

        activity.runOnUiThread(UiTask(this, 3))
    }

    /**
     * Destroys the current ad and then clears the field; with no ad present it only leaves the
     * field null.
     */
    fun _destroyRewardVideoAd() {
        if (mRewardedAd != null) {
            mRewardedAd!!.destroy()
        }
        mRewardedAd = null
    }

    companion object {
        const val EV_NAME = "evAdXRewardedVideo"

        /**
         * Exposed to Java as static methods; each one reads the field when it runs, so a null
         * field makes it do nothing.
         */
        @JvmStatic fun runShowInterstitial(plugin: AdXPlugin) {
            plugin.mInterstitialAd?.show()
        }

        @JvmStatic fun runLoadRewardedVideo(plugin: AdXPlugin) {
            plugin.mRewardedAd?.loadAd()
        }

        @JvmStatic fun runLoadInterstitial(plugin: AdXPlugin) {
            plugin.mInterstitialAd?.loadAd()
        }

        @JvmStatic fun runShowRewardedVideo(plugin: AdXPlugin) {
            plugin.mRewardedAd?.show()
        }
    }
}
