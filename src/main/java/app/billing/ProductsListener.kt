/*
 * Settles a getProducts call from the query result. Response code 0 resolves the call with the
 * JSObject it is given. Any other code records a BillingException with the store, the operation
 * name and the response code and message, queues a log line naming the requested ids, and then
 * rejects the call with the debug message.
 */
package app.billing

import androidx.fragment.app.BillingException

import co.telrenix.plugins.billing.BillingPluginBase

import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall

import rb.CrashLogWriter

class ProductsListener(
    val plugin: BillingPluginBase,
    val call: PluginCall,
    val products: List<String>
) : Function2<s2.BillingResult, JSObject, Unit> {

    override fun invoke(billingResult: s2.BillingResult, resultObj: JSObject) {
        if (billingResult.responseCode == 0) {
            call.resolve(resultObj)
        } else {
            nb.CrashReporter.getInstance().recordException(
                BillingException(
                    plugin.store,
                    "getProducts",
                    billingResult.responseCode,
                    billingResult.debugMessage
                )
            )

            // The requested product ids are also logged with the time elapsed since the reporter's start, which gives
            // the failure some context.
            val crashlytics = nb.CrashReporter.getInstance()
            // List toString gives bracketed ids, so ["gold","silver"] logs "products: [gold,
            // silver]".
            val message = "products: $products"
            val core = crashlytics.core
            val elapsed = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.worker.submit(CrashLogWriter(controller, elapsed, message))

            // Rejection comes only after both reports have been recorded or queued.
            call.reject(billingResult.debugMessage)
        }
    }
}
