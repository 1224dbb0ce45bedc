/*
 * Finishes helper setup. On response code 0 it stores the helper as plugin.iabHelper and then runs
 * the pending callback with it. On failure it records a BillingException, clears iabHelper, and
 * rejects the call.
 */
package app.billing

import androidx.fragment.app.BillingException

import co.telrenix.plugins.billing.BillingPluginBase

import com.getcapacitor.PluginCall

class SetupListener(
    val plugin: BillingPluginBase,
    val helper: HelperBase,
    val callback: Function1<HelperBase, Any>,
    val call: PluginCall
): Function1<s2.BillingResult, Unit> {

    override fun invoke(result: s2.BillingResult) {
        if (result.responseCode == 0) {
            // The helper is stored before the callback runs, so work done in the callback already
            // sees it installed on the plugin.
            plugin.iabHelper = helper

            callback(helper)
        } else {

            nb.CrashReporter.getInstance().recordException(
                BillingException(
                    plugin.store,
                    "startSetup",
                    result.responseCode,
                    result.debugMessage
                )
            )

            // Clearing the helper on failure means a helper that failed setup is not left on the
            // plugin.
            plugin.iabHelper = null
            call.reject(result.debugMessage)
        }
    }
}
