package app.billing

import co.telrenix.plugins.billing.BillingPluginBase

/**
 * Base type that HelperTask receives; it expects a BillingHelper at runtime.
 */
abstract class HelperBase(val plugin: BillingPluginBase) {
    // Only the plugin's log tag is read; the message itself is not written anywhere.
    fun log(message: String) {
        plugin.logTag
    }

    abstract fun startSetup(listener: (s2.BillingResult) -> Unit)
}
