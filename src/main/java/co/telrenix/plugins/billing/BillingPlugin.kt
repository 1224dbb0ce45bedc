/*
 * Registers the Billing plugin for the Google store: store reports Store.GOOGLE, and each new
 * helper is a BillingHelper whose client builder has pending purchases enabled.
 */
package co.telrenix.plugins.billing

import android.util.Log
import com.getcapacitor.annotation.CapacitorPlugin
import app.billing.HelperBase
import h2.Store
import i2.BillingHelper
import s2.BillingClientBuilder
import tc.PendingPurchasesConfig

@CapacitorPlugin(name = "Billing")
class BillingPlugin: BillingPluginBase() {
    override val store: Store
        get() = Store.GOOGLE

    override fun initializeHelper(): HelperBase {
        return BillingHelper(this).apply {
            builder = BillingClientBuilder(context)
                .enablePendingPurchases(PendingPurchasesConfig())
        }
    }

    /**
     * Only logs; the helper is built lazily through runWithHelper, not here.
     */
    override fun load() {
        Log.d(logTag, "loaded Billing Plugin")
    }
}
