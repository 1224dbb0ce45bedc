/*
 * Bridges the OneSignal push SDK to JavaScript as a Capacitor plugin. On load it initialises the
 * SDK with the app id read from the manifest meta-data and grants privacy consent when the SDK
 * requires it. It then registers observer adapters wrapping this plugin, and registers the plugin
 * itself as the notification-opened handler. SDK events reach JavaScript through notifyListeners
 * under the event names in the companion. The companion's static functions take the plugin
 * instance and turn SDK state objects into JSObject payloads. The JavaScript-callable methods call
 * OneSignal directly and resolve with JSON built from device state, tags or prompt results.
 */
package co.telrenix.plugins.onesignal

import android.content.pm.PackageManager
import com.getcapacitor.JSObject
import com.getcapacitor.Logger
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.onesignal.OSDeviceState
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OSPermissionStateChanges
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal

import org.json.JSONObject

import observers.ObserverAdapter

/**
 * PLUGIN_NAME is the name JavaScript uses to reach this plugin.
 */
@CapacitorPlugin(name = OneSignalPlugin.PLUGIN_NAME)
class OneSignalPlugin : Plugin(), OneSignal.OSNotificationOpenedHandler {
    override fun load() {
        super.load()

        // OneSignal starts here, with the app id of the manifest's "onesignal_app_id" meta-data.
        OneSignal.initWithContext(context)
        // If the manifest has no meta-data bundle, the safe call passes null as the app id.
        OneSignal.setAppId(context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("onesignal_app_id"))

        // Consent is granted only when the SDK demands it and none has been given yet; otherwise
        // the SDK's current consent state is left as it is.
        if (OneSignal.requiresUserPrivacyConsent() && !OneSignal.userProvidedPrivacyConsent()) {
            OneSignal.provideUserConsent(true)
        }

        // Each registration gets its own ObserverAdapter around this plugin instance.
        OneSignal.addPermissionObserver(
            ObserverAdapter(this)
        )
        OneSignal.addSubscriptionObserver(
            ObserverAdapter(this)
        )
        OneSignal.setNotificationWillShowInForegroundHandler(
            ObserverAdapter(this)
        )
        OneSignal.setNotificationOpenedHandler(this)
    }

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        notifyListeners(EV_NOTIFICATION_OPENED, JSObject.fromJSONObject(result.toJSONObject()))
    }

    @PluginMethod
    fun promptForPushNotificationWithUserResponse(call: PluginCall) {
        val fallbackToSettings = call.getBoolean("fallbackToSettings", false)

        // The call resolves later, inside the prompt callback, with {accepted: true|false}.
        OneSignal.promptForPushNotifications(fallbackToSettings!!) { accepted: Boolean ->
            val obj = JSObject()
            obj.put("accepted", accepted)
            call.resolve(obj)
        }
    }

    @PluginMethod
    fun getTags(call: PluginCall) {
        // Null tags resolve as an empty object, so JavaScript always receives an object.
        OneSignal.getTags { tags: JSONObject? ->
            if (tags != null) {
                val obj = JSObject.fromJSONObject(tags)
                call.resolve(obj)
            } else {
                call.resolve(JSObject())
            }
        }
    }

    @PluginMethod
    fun clearOneSignalNotifications(call: PluginCall) {
        OneSignal.clearOneSignalNotifications()
        call.resolve()
    }

    @PluginMethod
    fun deleteTag(call: PluginCall) {
        OneSignal.deleteTag(call.getString("tag"))
        call.resolve()
    }

    @PluginMethod
    fun getDeviceState(call: PluginCall) {
        val deviceState: OSDeviceState? = OneSignal.getDeviceState()

        if (deviceState != null) {
            // The device state JSON is extended with hasNotificationPermission, taken from
            // areNotificationsEnabled.
            call.resolve(
                JSObject.fromJSONObject(deviceState.toJSONObject())
                    .put("hasNotificationPermission", deviceState.areNotificationsEnabled())
            )
        } else {
            call.reject("invalid state")
        }
    }

    @PluginMethod
    fun getPermissionSubscriptionState(call: PluginCall) {
        // The elvis return rejects and exits when the SDK has no device state.
        val deviceState = OneSignal.getDeviceState() ?: return call.reject("invalid state")
        val state = JSObject()
        val permissionStatus = JSObject()

        // 1:authorized, 2:denied
        val permissionState = if (deviceState.areNotificationsEnabled()) 1 else 2

        permissionStatus.put("state", permissionState)

        state.put("permissionStatus", permissionStatus)

        val subscriptionStatus = JSObject()
        // "subscribed" is the inverse of isPushDisabled: push disabled gives subscribed false.
        subscriptionStatus.put("subscribed", !deviceState.isPushDisabled())
        subscriptionStatus.put("pushToken", deviceState.pushToken)
        subscriptionStatus.put("userId", deviceState.userId)

        state.put("subscriptionStatus", subscriptionStatus)

        call.resolve(state)
    }

    @PluginMethod
    fun setExternalUserId(call: PluginCall) {
        // A missing or empty userId falls through to removeExternalUserId; any non-empty string is
        // set.
        val externalUserId = call.getString("userId", "")

        if (externalUserId != null && externalUserId.isNotEmpty()) {
            OneSignal.setExternalUserId(externalUserId)
        } else {
            OneSignal.removeExternalUserId()
        }

        call.resolve()
    }

    @PluginMethod
    fun sendTag(call: PluginCall) {
        try {
            OneSignal.sendTag(call.getString("tag"), call.getString("value"))
            call.resolve()
        } catch (e: Exception) {
            call.reject(e.message, e)
        }
    }

    @PluginMethod
    fun setSubscription(call: PluginCall) {
        Logger.debug(logTag, "setSubscription: ${call.getBoolean("enable")}")
        val enable = call.getBoolean("enable", false)

        // Inverted for the SDK: enable true calls disablePush(false), and a missing "enable"
        // defaults to false, which disables push.
        OneSignal.disablePush(!enable!!)

        call.resolve()
    }

    companion object {
        private const val PLUGIN_NAME = "OneSignal"

        const val EV_STATE_CHANGED = "OSStateChanged"
        const val EV_NOTIFICATION_OPENED = "OSNotificationOpened"
        const val EV_NOTIFICATION_RECEIVED_FG = "OSNotifiactionReceivedForeground"
        const val EV_SUBSCRIPTION_STATE_CHANGED = "OSSubscriptionStateChanged"
        const val EV_PERMISSION_STATE_CHANGED = "OSPermissionStateChanged"

        @JvmStatic
        fun onSubscriptionStateChanged(plugin: OneSignalPlugin, state: OSSubscriptionStateChanges) {
            plugin.notifyListeners(
                EV_SUBSCRIPTION_STATE_CHANGED,
                JSObject.fromJSONObject(state.toJSONObject())
            )
        }

        @JvmStatic
        fun onNotificationReceivedForeground(
            plugin: OneSignalPlugin,
            received: OSNotificationReceivedEvent
        ) {
            plugin.notifyListeners(
                EV_NOTIFICATION_RECEIVED_FG,
                JSObject.fromJSONObject(received.notification.toJSONObject())
            )
            // hand the notification back so it is displayed
            received.complete(received.notification)
        }

        @JvmStatic
        fun onPermissionStateChanged(plugin: OneSignalPlugin, state: OSPermissionStateChanges) {
            // The payload has the shape {from: {...state, hasNotificationPermission}, to:
            // {...state, hasNotificationPermission}}, built from the old and new permission
            // states.
            val to = JSObject()
            to.put(
                "from",
                state.from.toJSONObject().put(
                    "hasNotificationPermission", state.from.areNotificationsEnabled()
                )
            )
            to.put(
                "to",
                state.to.toJSONObject().put(
                    "hasNotificationPermission", state.to.areNotificationsEnabled()
                )
            )

            plugin.notifyListeners(EV_PERMISSION_STATE_CHANGED, to)
        }
    }
}
