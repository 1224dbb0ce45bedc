/*
 * Capacitor plugin named "Admob" that connects JavaScript calls to the Google Mobile Ads SDK.
 * load() initializes the SDK and reads default interstitial and rewarded ad unit IDs from the
 * manifest meta-data. The annotated plugin methods post runnables onto the UI thread. The public
 * WithUnit and Now methods perform the actual SDK load and show, each for a given plugin instance.
 * The show methods need the mInterstitialAd or mRewardedAd field to be non-null, or they reject
 * the call. Events go back either through the kept-alive call or through notifyListeners.
 */
package co.telrenix.plugins.admob

import admob.callbacks.CallbackHub
import admob.callbacks.FullScreenCallback
import admob.callbacks.InterstitialLoadCallback
import admob.callbacks.InterstitialLoadTask
import admob.callbacks.PluginCallRunnable
import admob.callbacks.RewardedLoadCallback
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.PluginResult
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import android.provider.Settings
import java.security.MessageDigest
import org.json.JSONObject

@CapacitorPlugin(name = "Admob")
class AdMobPlugin : Plugin() {

  companion object {
    const val APP_ID = "com.google.android.gms.ads.APPLICATION_ID"
    const val TAG = "AdMobPlugin"
  }

  /**
   * Set in load() from meta-data. Used only when a call supplies no adUnits.android value.
   */
  private var defaultInterstitialAdUnitID: String? = null
  private var defaultRewardAdUnitID: String? = null

  /**
   * The show methods read these fields, and a null value makes them reject the call with a "not
   * loaded" message.
   */
  var mInterstitialAd: InterstitialAd? = null
  var mRewardedAd: RewardedAd? = null

  /**
   * MD5 of the input's UTF-8 bytes, as hex digits uppercased. Any exception gives null.
   */
  private fun md5(input: String): String? {
    return try {
      val digest = MessageDigest.getInstance("MD5")
      digest.update(input.toByteArray())
      val messageDigest = digest.digest()
      messageDigest.toHexString().uppercase()
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Merges map into {"event": event}. Because plus keeps right-hand values, a map key "event"
   * replaces the argument. Example: "loaded" with {"x": 1} sends {"event": "loaded", "x": 1}.
   * Keep-alive lets the same call receive further results later.
   */
  fun sendPluginResult(call: PluginCall, event: String, map: Map<String, Any>? = null) {
    var eventMap = mapOf<String, Any>("event" to event)
    if (map != null) {
      eventMap = eventMap.plus(map)
    }
    val jsObj = JSObject.fromJSONObject(JSONObject(eventMap))
    val result = PluginResult(jsObj)
    call.setKeepAlive(true)
    call.successCallback(result)
  }

  @PluginMethod
  fun getDeviceId(cb: PluginCall) {
    val android_id: String? =
      Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
    val ret = JSObject()
    // Hashes ANDROID_ID with md5. A missing ID or a failed hash resolves as an empty string rather
    // than null.
    val deviceId: String? = if (android_id != null) md5(android_id) else null
    ret.put("deviceId", deviceId ?: "")
    cb.resolve(ret)
  }

  @PluginMethod
  fun isTestDevice(call: PluginCall) {
    // Always resolves with no data.
    call.resolve()
  }

  override fun load() {
    // Initialize the Google Mobile Ads SDK
    MobileAds.initialize(activity)
    val ai: ApplicationInfo =
      activity.packageManager
        .getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
    // Reads keys from the application's manifest meta-data. A key that is absent leaves that
    // default null.
    defaultRewardAdUnitID = ai.metaData.getString("admob_rewardad_unit_id")
    defaultInterstitialAdUnitID = ai.metaData.getString("admob_interstitialad_unit_id")
  }

  @PluginMethod
  fun loadInterstitialAd(call: PluginCall) {
    val adUnits = call.getObject("adUnits")
    // adUnits.android from the call takes precedence over the default. If both are absent, null is
    // passed on and loadInterstitialAdWithUnit rejects it.
    val adUnitID = adUnits?.getString("android") ?: defaultInterstitialAdUnitID
    activity.runOnUiThread(InterstitialLoadTask(this, adUnitID, call))
  }

  @PluginMethod
  fun loadRewardedVideoAd(call: PluginCall) {
    activity.runOnUiThread(PluginCallRunnable(call, this))
  }

  @PluginMethod
  fun showInterstitialAd(call: PluginCall) {
    activity.runOnUiThread(PluginCallRunnable(this, call, 1))
  }

  @PluginMethod
  fun showRewardedVideoAd(call: PluginCall) {
    activity.runOnUiThread(PluginCallRunnable(this, call, 0))
  }

  fun loadInterstitialAdWithUnit(plugin: AdMobPlugin, adUnitId: String?, call: PluginCall) {
    val adRequest = AdRequest.Builder().build()
    InterstitialAd.load(
      plugin.activity,
      adUnitId ?: return call.reject("no ad unit id"),
      adRequest,
      InterstitialLoadCallback(plugin, call)
    )
  }

  fun loadRewardedVideoAdNow(call: PluginCall, plugin: AdMobPlugin) {
    val userId = call.getString("userId")
    val adUnits = call.getObject("adUnits")
    // Uses the same precedence as interstitials, falling back to the rewarded default from the
    // manifest.
    val adUnitId = adUnits?.getString("android") ?: plugin.defaultRewardAdUnitID

    val adRequest: AdRequest = AdRequest.Builder().build()
    RewardedAd.load(
      plugin.activity,
      adUnitId ?: return call.reject("no ad unit id"),
      adRequest,
      RewardedLoadCallback(plugin, userId, call)
    )
  }

  fun showInterstitialAdNow(plugin: AdMobPlugin, call: PluginCall) {
    if (plugin.mInterstitialAd != null) {
      // The full-screen callback is attached before show so that this show's events reach this
      // call.
      plugin.mInterstitialAd!!.fullScreenContentCallback = FullScreenCallback(call, plugin)
      plugin.mInterstitialAd?.show(plugin.activity)
    } else {
      call.reject("interstitial is not loaded")
    }
  }

  fun showRewardedVideoAdNow(plugin: AdMobPlugin, call: PluginCall) {
    if (plugin.mRewardedAd != null) {
      plugin.mRewardedAd!!.fullScreenContentCallback = FullScreenCallback(plugin, call)
      // The second argument to show is the SDK's reward listener for this display.
      plugin.mRewardedAd?.show(plugin.activity, CallbackHub(0, plugin))
    } else {
      call.reject("video is not loaded")
    }
  }

  /**
   * Notifies JavaScript "evRewardedVideo" listeners with {event: "rewarded", detail: {type,
   * amount}}. Example: a reward of type "coins" and amount 10 gives detail {type: "coins", amount:
   * 10}.
   */
  fun onUserEarnedReward(plugin: AdMobPlugin, it: RewardItem) {
    val detail =
      mapOf(
        "type" to it.type,
        "amount" to it.amount
      )
    val data =
      mapOf(
        "detail" to detail,
        "event" to "rewarded"
      )
    val jsObject = JSObject.fromJSONObject(JSONObject(data))
    plugin.notifyListeners("evRewardedVideo", jsObject)
  }
}
