/*
 * Bridges JavaScript calls to the Facebook SDK on Android for login, logout, event and purchase
 * logging, and deferred app links. load creates the callback manager and event logger that later
 * calls depend on, so these are unset until it has run. login registers a FacebookLoginCallback
 * for the call on the shared callback manager, and handleOnActivityResult feeds activity results
 * back into that manager so the login outcome can be delivered.
 */
package co.telrenix.plugins.facebook

import android.content.Intent
import android.os.Bundle

import callbacks.FacebookLoginCallback

import com.facebook.CallbackManager
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.facebook.login.LoginManager
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin

import java.math.BigDecimal
import java.util.Currency

@CapacitorPlugin(name = "Facebook")
class FacebookPlugin : Plugin() {

    /**
     * Shared by the callback registered in login and the forwarding in handleOnActivityResult;
     * being lateinit, reading it before load throws.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var logger: AppEventsLogger

    override fun load() {
        getLogTag()
        callbackManager = CallbackManager.Factory.create()
        logger = AppEventsLogger.newLogger(this.getActivity().getApplicationContext())
    }

    override fun handleOnResume() {
        super.handleOnResume()
        // Runs on every resume of the host activity.
        AppEventsLogger.activateApp(this.getActivity().getApplication())
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getLogTag()
        // Hands each activity result to the SDK so the outcome of a login started here can reach
        // the registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    @PluginMethod
    fun setAdvertiserTrackingEnabled(call: PluginCall) {
        // Nothing to configure on Android; the call resolves right away.
        call.resolve()
    }

    @PluginMethod
    fun logout(call: PluginCall) {
        LoginManager.getInstance().logOut()
        call.resolve()
    }

    @PluginMethod
    fun login(call: PluginCall) {
        getLogTag()
        // Stays null when "permissions" is absent or not an array, and then an empty list is
        // passed to logIn; ["email","public_profile"] becomes a list of those two strings.
        var permissions: List<String>? = null
        val jsonPermissions = call.data.optJSONArray("permissions")
        if (jsonPermissions != null) {
            permissions =
                    (0 until jsonPermissions.length())
                            .map { i -> jsonPermissions.getString(i) }
                            .toList()
        }
        // Clear any previous session before starting a new login.
        LoginManager.getInstance().logOut()
        // Registered anew on each login so the callback holds this call.
        LoginManager.getInstance()
                .registerCallback(callbackManager, FacebookLoginCallback(call, this))
        LoginManager.getInstance().logIn(this.getActivity(), callbackManager, permissions ?: emptyList())
    }

    @PluginMethod
    fun logEvent(call: PluginCall) {
        val event = call.getString("action")
        try {
            val jsonProperties = call.getObject("properties")
            var properties: Bundle? = null

            if (jsonProperties != null) {
                properties = Bundle()
                val jsonKeys: Iterator<String> = jsonProperties.keys()
                while (jsonKeys.hasNext()) {
                    val key = jsonKeys.next()
                    // Every value is read as a string, so {"level": 3} is logged with "level" set
                    // to "3"; with no properties the event is logged with a null Bundle.
                    properties.putString(key, jsonProperties.getString(key))
                }
            }

            logger.logEvent(event, properties)
            call.resolve()
        } catch (error: Exception) {
            call.reject(error.message, error)
        }
    }

    @PluginMethod
    fun logPurchase(call: PluginCall) {
        try {
            val data = call.data
            // A missing or non-numeric amount throws here and the call is rejected.
            val amount = BigDecimal(data.getDouble("amount"))
            // An unknown or missing currency code such as "XYZ" throws and rejects the call.
            val currency = Currency.getInstance(call.getString("currency"))
            logger.logPurchase(amount, currency)
            call.resolve()
        } catch (error: Exception) {
            getLogTag()
            call.reject(error.message, error)
        }
    }

    @PluginMethod
    fun fetchDeferredAppLinkData(call: PluginCall) {
        AppLinkData.fetchDeferredAppLinkData(
                context,
                AppLinkData.CompletionHandler { appLinkData ->
                    val obj = JSObject()
                    // When no deferred link exists appLinkData is null, so both url and referer
                    // get null and the call still resolves.
                    obj.put("url", appLinkData?.targetUri)
                    // Copies each entry of the referer_data bundle into a nested object.
                    obj.put("referer", appLinkData?.argumentBundle?.getBundle("referer_data")?.let { referer ->
                        JSObject().apply { referer.keySet().forEach { put(it, referer.get(it)) } }
                    })
                    call.resolve(obj)
                }
        )
    }
}
