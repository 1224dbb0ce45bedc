/*
 * Settles a buy call after the billing flow finishes. On response code 0 it looks for a purchased
 * entry that matches the sku and resolves the call with its details as a JSObject. On any other
 * code it records a BillingException labelled with the buy arguments and rejects the call with the
 * debug message.
 */
package app.billing

import android.text.TextUtils

import androidx.fragment.app.BillingException

import co.telrenix.plugins.billing.BillingPluginBase

import com.android.billingclient.api.Purchase
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall

class PurchaseFlowListener(
    val call: PluginCall,
    val plugin: BillingPluginBase,
    val sku: String,
    val skuType: String,
    val userKey: String
): Function2<s2.BillingResult, List<Purchase>, Unit> {

    override fun invoke(billingFlowResult: s2.BillingResult, purchasesList: List<Purchase>) {

        if (billingFlowResult.responseCode == 0) {

            // Only an entry whose a()[0] equals the sku and whose state is PURCHASED counts, so
            // pending purchases and purchases of other products are passed over.
            val purchase = purchasesList.firstOrNull {
                it.a()[0] == sku && it.b() == Purchase.PurchaseState.PURCHASED
            }

            // When nothing matches, the call still resolves, but with null, so the caller has to
            // handle a success that carries no purchase.
            val pluginCallResult = if (null == purchase) null else
                JSObject().apply {
                    val receipt = purchase.c
                    val orderId = receipt.optString("orderId")
                    // optString returns "" for a missing key, so a missing orderId and an empty
                    // one are both sent as null.
                    put("orderId", if (TextUtils.isEmpty(orderId)) null else orderId)
                    put("packageName", receipt.optString("packageName"))
                    put("productId", purchase.a()[0])
                    // optLong returns 0 when purchaseTime is absent.
                    put("purchaseTime", receipt.optLong("purchaseTime"))
                    put("purchaseState", purchase.b())
                    put("purchaseToken", purchase.c())
                    put("transactionId", purchase.c())
                    put("signature", purchase.b)
                    put("receipt", purchase.a)
                }

            call.resolve(pluginCallResult)
        } else {

            nb.CrashReporter.getInstance().recordException(
                BillingException(
                    plugin.store,
                    "buy($sku, $skuType, $userKey)",
                    billingFlowResult.responseCode,
                    billingFlowResult.debugMessage
                        )
                    )

            call.reject(billingFlowResult.debugMessage)
        }
    }
}
