/*
 * Holds the shared logic of Capacitor billing plugins. JS purchase calls go through withHelper,
 * which uses Capacitor's execute to hand a HelperTask to runWithHelper. runWithHelper reuses
 * iabHelper when it is ready. Otherwise it builds a new helper from the subclass's
 * initializeHelper() and starts setup with a SetupListener carrying the task and the call.
 * Subclasses fix the store and the helper type, and the other calls answer directly with constant
 * or empty results.
 */
package co.telrenix.plugins.billing

import android.content.Intent
import android.os.Build
import android.util.Log
import com.android.billingclient.api.Purchase
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import app.billing.HelperBase
import app.billing.HelperTask
import app.billing.SetupListener
import h2.Store
import i2.BillingHelper
import s2.BillingResult

abstract class BillingPluginBase : Plugin() {
    companion object {
        /**
         * Runs the task at once on iabHelper only when initialized() is true; otherwise every call
         * builds a fresh helper, and this method never stores it in iabHelper itself.
         */
        fun runWithHelper(
            plugin: BillingPluginBase,
            helperTask: (HelperBase) -> Any,
            call: PluginCall
        ) {
            if (plugin.initialized()) {
                Log.d(plugin.logTag, "Helper invoked with previous initialization")
                helperTask(plugin.iabHelper!!)
            } else {
                val helper: HelperBase = plugin.initializeHelper()
                val setupListener =
                    SetupListener(
                        plugin,
                        helper,
                        helperTask,
                        call
                    )
                helper.startSetup(setupListener)
            }
        }
    }

    var iabHelper: HelperBase? = null

    abstract val store: Store

    /**
     * Maps the installing package to a store. On API 30 and above it reads the initiating package
     * from the install source info, and on earlier versions the installer package name. A null
     * installer becomes "", so an unknown or absent installer returns null.
     */
    fun getStoreByInstaller(): Store? {
        val ctx = context.applicationContext
        val pm = ctx.packageManager
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pm.getInstallSourceInfo(ctx.packageName).initiatingPackageName
        } else {
            pm.getInstallerPackageName(ctx.packageName)
        } ?: ""
        when (installer) {
            "com.android.vending" -> {
                return Store.GOOGLE
            }
            "com.lguplus.installer",
            "com.lguplus.appstore",
            "com.kt.olleh.storefront",
            "com.kt.om.ktpackageinstaller",
            "com.skt.skaf.A000Z00040",
            "com.skt.skaf.Z0000TSEED",
            "android.lgt.appstore",
            "com.android.ktpackageinstaller",
            "com.kt.olleh.istore" -> {
                return Store.ONESTORE
            }
        }
        return null
    }

    abstract fun initializeHelper(): HelperBase

    private fun withHelper(call: PluginCall, function: (HelperBase) -> Any) {
        execute { runWithHelper(this, function, call) }
    }

    @PluginMethod
    fun nativeStore(call: PluginCall) {
        store(call)
    }

    @PluginMethod
    fun store(call: PluginCall) {
        // The enum name is lowercased, for example Store.GOOGLE gives {"store": "google"}.
        val res = JSObject().put(
            "store", store.name.lowercase()
        )

        call.resolve(res)
    }

    @PluginMethod
    fun country(call: PluginCall) {
        // Fixed value that does not depend on the device; appLocale likewise always answers "en".
        val res = JSObject().put(
            "code",
            "us"
        )

        call.resolve(res)
    }

    @PluginMethod
    fun appLocale(call: PluginCall) {
        val res = JSObject().put(
            "lang",
            "en"
        )

        call.resolve(res)
    }

    @PluginMethod
    fun restorePurchases(call: PluginCall) {
        Log.d(logTag, "restoring purchases")
        withHelper(call, HelperTask(this, call))
    }

    @PluginMethod
    fun completeTransactions(call: PluginCall) {
        // Resolves with no data; getReceipt behaves the same way.
        call.resolve()
    }

    @PluginMethod
    fun getReceipt(call: PluginCall) {
        call.resolve()
    }

    @PluginMethod
    fun getProducts(call: PluginCall) {
        withHelper(call, HelperTask(call, this, 2))
    }

    @PluginMethod
    fun buy(call: PluginCall) {
        Log.d(logTag, "billing plugin - purchase command received")
        withHelper(call, HelperTask(call, this, 0))
    }

    @PluginMethod
    fun consume(call: PluginCall) {
        Log.d(logTag, "billing helper consume received")
        // Logs the whole call payload, pretty-printed with an indent of 2.
        Log.d(logTag, call.data.toString(2))
        withHelper(call, HelperTask(call, this, 1))
    }

    @PluginMethod
    fun subscribe(call: PluginCall) {
        call.reject("not implemented yet")
    }

    /**
     * Widened to public so callers outside subclasses, such as the companion's log lines, can read
     * Capacitor's tag.
     */
    public override fun getLogTag(): String = super.getLogTag()

    /**
     * Only logs; the activity result is not processed.
     */
    public override fun handleOnActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Log.d(logTag, "handleOnActivityResult")
    }

    /**
     * True only when iabHelper exists, its BillingHelper client is non-null and that client
     * reports isReady(); any missing piece gives false.
     */
    fun initialized(): Boolean {
        val initialized = iabHelper != null
                && (iabHelper as BillingHelper).client != null
                && ((iabHelper as BillingHelper).client
            ?: return false).isReady()
        return initialized
    }

    fun handleOnPurchasesUpdated(
        result: BillingResult,
        purchases: List<Purchase>?
    ) {
    }

}
