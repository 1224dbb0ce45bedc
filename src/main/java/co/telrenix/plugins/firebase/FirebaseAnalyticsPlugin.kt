/*
 * Exposes Firebase Analytics to a Capacitor web layer: each plugin method reads its arguments from
 * the PluginCall, hands the work to a private action that writes through analytics.a, and resolves
 * the call. load must run first, because it fills the analytics field and, on a first launch,
 * opens an install-referrer connection whose listener gets the preferences, the plugin and the
 * client.
 */
package co.telrenix.plugins.firebase

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import com.android.installreferrer.api.InstallReferrerClient
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.firebase.analytics.FirebaseAnalytics

import tracking.AnalyticsProvider

import listeners.InstallReferrerListener

import org.json.JSONObject

@CapacitorPlugin(name = "FirebaseAnalytics")
class FirebaseAnalyticsPlugin : Plugin() {
    /**
     * Set only in load; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: FirebaseAnalytics

    override fun load() {
        this.analytics = AnalyticsProvider.get()
        val prefs: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
        val isFirstLaunch = prefs.getBoolean("first_open", true)
        // The flag defaults to true, so a missing key counts as a first launch; load itself never
        // writes it.
        if (!isFirstLaunch) return

        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        try {
            referrerClient.startConnection(InstallReferrerListener(prefs, this, referrerClient))
        } catch (ignore: Exception) { }
    }

    /**
     * The call resolves once execute returns; no result or error from the action reaches the
     * caller.
     */
    @PluginMethod
    fun setUserId(call: PluginCall) = execute { setUserIdAction(call) }.run { call.resolve() }

    @PluginMethod
    fun setUserProperty(call: PluginCall) =
        execute { setUserPropertyAction(call) }.run { call.resolve() }

    @PluginMethod
    fun logEvent(call: PluginCall) {
        val values: JSONObject? = call.data.optJSONObject("properties")
        try {
            // With no action string, nothing is logged but the call still resolves.
            call.getString("action")?.let {
                execute { logEventAction(it, values) }
            }
            call.resolve()
        } catch (ex: Exception) {
            call.reject(ex.message, ex)
        }
    }

    @PluginMethod
    fun setCurrentScreen(call: PluginCall) {
        // The event is posted to the UI thread and the call resolves without waiting; with no
        // name, nothing is logged.
        activity.runOnUiThread { setCurrentScreenAction(call) }
        call.resolve()
    }

    private fun setUserIdAction(call: PluginCall) = analytics.a.zzN(call.getString("id"))

    private fun setUserPropertyAction(call: PluginCall) =
        call.getString("name")?.let {
            analytics.a.zzO(null, it, call.getString("property"), false)
        }

    private fun logEventAction(action: String, values: JSONObject?) =
        analytics.a.zzy(
            action,
            values?.let {
                Bundle().apply {
                    // Each value goes in through JSONObject.getString, so {"price": 9.5} becomes
                    // the bundle entry price = "9.5".
                    it.keys().forEach { key ->
                        putString(key, it.getString(key))
                    }
                }
            })

    private fun setCurrentScreenAction(call: PluginCall) =
        call.getString("name")?.let {
            analytics.a.zzy(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, it)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity")
            })
        }
}
