/*
 * Lets one object be registered with OneSignal as the permission observer, the subscription
 * observer and the foreground notification handler. Each callback is passed unchanged to the
 * matching static handler on OneSignalPlugin, together with the plugin given at construction. Each
 * override returns whatever that handler returns.
 */
package observers

import co.telrenix.plugins.onesignal.OneSignalPlugin
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OSPermissionObserver
import com.onesignal.OSPermissionStateChanges
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal

/** Hands OneSignal's observer and foreground callbacks to the plugin's companion handlers. */
class ObserverAdapter(private val plugin: OneSignalPlugin) : OSPermissionObserver, OSSubscriptionObserver,
    OneSignal.OSNotificationWillShowInForegroundHandler {
    override fun onOSPermissionChanged(stateChanges: OSPermissionStateChanges) =
        OneSignalPlugin.onPermissionStateChanged(plugin, stateChanges)

    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges) =
        OneSignalPlugin.onSubscriptionStateChanged(plugin, stateChanges)

    override fun notificationWillShowInForeground(event: OSNotificationReceivedEvent) =
        OneSignalPlugin.onNotificationReceivedForeground(plugin, event)
}
