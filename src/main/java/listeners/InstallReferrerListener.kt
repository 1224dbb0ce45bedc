package listeners

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import co.telrenix.plugins.firebase.FirebaseAnalyticsPlugin
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reports the install referrer's UTM values through the plugin's analytics, as Branch's are, then
 * marks the first open done so later launches don't ask again. Any other outcome asks again next launch.
 */
class InstallReferrerListener(
    private val prefs: SharedPreferences,
    private val plugin: FirebaseAnalyticsPlugin,
    private val client: InstallReferrerClient
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return
        // The referrer is a bare query string, so it is set as the encoded query to let
        // getQueryParameter decode each value; a missing key puts null in the bundle.
        val referrer = Uri.Builder().encodedQuery(client.installReferrer.installReferrer).build()
        plugin.analytics.logEvent("custom_event", Bundle().apply {
            putString("utm_medium", referrer.getQueryParameter("utm_medium"))
            putString("utm_source", referrer.getQueryParameter("utm_source"))
            putString("utm_campaign", referrer.getQueryParameter("utm_campaign"))
        })
        // This runs only after the event is logged, so a throw above leaves first_open set and the
        // next launch asks again.
        prefs.edit().putBoolean("first_open", false).apply()
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
