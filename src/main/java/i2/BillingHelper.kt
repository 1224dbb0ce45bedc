package i2

import app.billing.HelperBase
import app.billing.PurchaseFlowListener
import co.telrenix.plugins.billing.BillingPluginBase
import s2.BillingClientBuilder
import s2.BillingClientImpl
import s2.BillingResult

/**
 * The Billing plugin's Play Billing helper: builds and connects the client, and hands each purchase
 * flow's outcome to the buy call that launched it.
 */
class BillingHelper(plugin: BillingPluginBase) : HelperBase(plugin) {
    lateinit var builder: BillingClientBuilder
    var client: BillingClientImpl? = null
    /** The listener of the buy whose purchase flow is running. */
    var purchaseFlowListener: PurchaseFlowListener? = null

    override fun startSetup(listener: (BillingResult) -> Unit) {
        val newClient = builder.setListener { result, purchases ->
            plugin.handleOnPurchasesUpdated(result, purchases)
            // The listener is cleared before it runs, so each flow is answered once and a listener
            // that starts another buy is not wiped.
            val flowListener = purchaseFlowListener
            purchaseFlowListener = null
            // Null purchases become an empty list for the flow listener, while the plugin gets
            // them as given.
            flowListener?.invoke(result, purchases ?: emptyList())
        }.build()
        // The client is stored before connecting, so it is reachable from the connection callback.
        client = newClient
        newClient.startConnection { listener(it) }
    }
}
