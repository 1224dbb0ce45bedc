/*
 * Settles a restore-purchases call. On response code 0 it keeps only the purchases whose state is
 * PURCHASED, turns each one into a JSONObject, and resolves the call with them under "purchases".
 * On any other code it records a BillingException labelled "restorePurchases()" and rejects the
 * call with the debug message.
 */
package app.billing

import android.text.TextUtils

import androidx.fragment.app.BillingException

import co.telrenix.plugins.billing.BillingPluginBase

import com.android.billingclient.api.Purchase
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall

import org.json.JSONArray
import org.json.JSONObject

class RestorePurchasesListener(
    val plugin: BillingPluginBase,
    val call: PluginCall
) : Function2<s2.BillingResult, List<Purchase>, Unit> {

    override fun invoke(billingResult: s2.BillingResult, purchaseList: List<Purchase>) {
        if (billingResult.responseCode == 0) {
            var purchaseList = purchaseList

            // Pending and other non-purchased entries are dropped. If none remain, the call still
            // resolves, with {"purchases": []}.
            purchaseList = purchaseList.filter {
                it.b() == Purchase.PurchaseState.PURCHASED
            }

            val pluginCallResult = JSObject().apply {
                // The list order is kept, so the array follows the order the billing result
                // returned.
                put("purchases", JSONArray(purchaseList.map {
                    JSONObject().apply {
                        val receipt = it.c
                        val orderId = receipt.optString("orderId")
                        // optString returns "" when orderId is missing, so a missing or empty
                        // orderId becomes null.
                        put("orderId", if (TextUtils.isEmpty(orderId)) null else orderId)
                        put("packageName", receipt.optString("packageName"))
                        put("productId", it.a()[0])
                        // A missing purchaseTime is sent as 0, since optLong defaults to 0.
                        put("purchaseTime", receipt.optLong("purchaseTime"))
                        put("purchaseState", it.b())
                        // purchaseToken and transactionId both hold it.c() for each purchase.
                        put("purchaseToken", it.c())
                        put("transactionId", it.c())
                        put("signature", it.b)
                        put("receipt", it.a)
                    }
                }))
            }

            call.resolve(pluginCallResult)
        } else {
            nb.CrashReporter.getInstance().recordException(
                BillingException(
                    plugin.store,
                    "restorePurchases()",
                    billingResult.responseCode,
                    billingResult.debugMessage
                )
            )

            call.reject(billingResult.debugMessage)
        }
    }
}
