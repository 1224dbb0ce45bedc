/*
 * Carries out one plugin call on a billing helper whose setup has finished, choosing the operation
 * from kind. It casts the helper to BillingHelper and reads the call's parameters. Buy and product
 * queries send a product details query to the client with a listener that settles the call later.
 * Consume and restore schedule a request on the client with a 30000 ms timeout, and they tell
 * their listener at once when the client is not ready or the request cannot be scheduled. When the
 * client is null, no branch sends a request.
 */
package app.billing

import android.text.TextUtils

import co.telrenix.plugins.billing.BillingPluginBase

import com.getcapacitor.PluginCall
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb

import k.PurchasesQueryTimeout

import org.json.JSONObject

import i2.BillingHelper

import s2.FailureRecord
import s2.BillingResults
import s2.BillingRequestParams
import s2.QueryProductDetailsParams
import s2.BillingRequest

import t.PurchasesResponseListener

// kind: 0 = buy, 1 = consume, 2 = getProducts, anything else = restore purchases
class HelperTask(
    val call: PluginCall,
    val plugin: BillingPluginBase,
    val kind: Int
): Function1<HelperBase, Unit> {

    /**
     * This form sets kind to 3, which falls into the else branch, so a task built this way
     * restores purchases.
     */
    constructor(plugin: BillingPluginBase, call: PluginCall) : this(call, plugin, 3)

    override fun invoke(helper: HelperBase) {
        // The cast throws ClassCastException for any other HelperBase subclass, so this task works
        // only with BillingHelper.
        val helperInstance = helper as BillingHelper

        when (kind) {
            0 -> {
                // productId and userKey must be present, because `!!` throws NullPointerException
                // when either is missing; type defaults to "inapp".
                val sku = call.getString("productId")!!
                val skuType = call.getString("type", "inapp")!!
                val userKey = call.getString("userKey")!!

                // The listener keeps the sku, type and userKey so that a failed purchase can be
                // reported with all three.
                val purchaseFlowListener =
                    PurchaseFlowListener(call, plugin, sku, skuType, userKey)

                val productParams = com.facebook.ProductParamsBuilder()
                productParams.productId = sku
                productParams.productType = skuType
                // The query holds exactly one product, built from the requested sku and type.
                val productParamsList = listOf(productParams.build())
                val paramsBuilder = cd.QueryProductDetailsParamsBuilder()
                paramsBuilder.setProductList(productParamsList)
                val queryParams = QueryProductDetailsParams(paramsBuilder)
                // `?.` skips the query when the client is null, and then the listener is never
                // created with results.
                helperInstance.client?.queryProductDetailsAsync(
                    queryParams,
                    androidx.fragment.app.BuyProductDetailsListener(helperInstance, purchaseFlowListener, sku, userKey)
                )
            }

            1 -> {
                val receipt = call.getString("receipt")!!
                // The signature must be present, because `!!` throws when it is missing, but its
                // value is not kept.
                call.getString("signature")!!

                val jObject = JSONObject(receipt)
                // JSONObject throws JSONException when the receipt is not valid JSON. The "token"
                // key is tried first, then "purchaseToken", so {"purchaseToken":"abc"} yields
                // "abc".
                val purchaseToken =
                    jObject.optString("token", jObject.optString("purchaseToken")) ?: throw IllegalArgumentException("Purchase token must be set")

                val consumeParams = BillingRequestParams()
                consumeParams.value = purchaseToken
                val consumeListener = androidx.fragment.app.BillingResponseListener(2, plugin, call)
                val billingClient = helperInstance.client
                if (billingClient != null) {
                    // Readiness is checked before scheduling, so a disconnected client answers at
                    // once with SERVICE_DISCONNECTED and sends nothing.
                    if (!billingClient.isReady()) {
                        val notReady = BillingResults.SERVICE_DISCONNECTED
                        billingClient.logger.log(FailureRecord.of(2, 4, notReady))
                        consumeListener.onConsumeResponse(notReady, consumeParams.value)
                    } else if (billingClient.executeAsync(
                            BillingRequest(billingClient, consumeParams, consumeListener, 0),
                            30000L,
                            e0.ConsumeTimeout(billingClient, consumeListener, consumeParams, 8, 0),
                            billingClient.handler
                        ) == null
                    ) {
                        // A null return from executeAsync means the request could not be scheduled, so the
                        // listener gets the client's current result instead of waiting for the
                        // 30000 ms timeout.
                        val response = billingClient.notScheduledResult()
                        billingClient.logger.log(FailureRecord.of(25, 4, response))
                        consumeListener.onConsumeResponse(response, consumeParams.value)
                    }
                }
            }

            2 -> {

                // Each product id becomes its own entry, and all entries share one type. For ids
                // ["a","b"] with no type, two "inapp" entries are queried.
                val productList = call.getArray("productIds").toList<String>()
                val skuType = call.getString("type", "inapp")!!
                val queryProductsListener =
                    ProductsListener(plugin, call, productList)

                val productParamsList = productList.map {
                    val productParams = com.facebook.ProductParamsBuilder()
                    productParams.productId = it
                    productParams.productType = skuType
                    productParams.build()
                }
                val paramsBuilder = cd.QueryProductDetailsParamsBuilder()
                paramsBuilder.setProductList(productParamsList)
                val queryParams = QueryProductDetailsParams(paramsBuilder)
                helperInstance.client?.queryProductDetailsAsync(
                    queryParams,
                    androidx.fragment.app.BillingResponseListener(3, queryProductsListener, helperInstance)
                )
            }

            else -> {
                val skuType = call.getString("type", "inapp")!!

                val restoreListener = RestorePurchasesListener(plugin, call)

                val queryParams = BillingRequestParams()
                queryParams.value = skuType
                val billingClient = helperInstance.client
                if (billingClient != null) {
                    // The listener is built before the checks so that all three failure paths and
                    // the scheduled request report through the same object.
                    val purchasesListener = PurchasesResponseListener(restoreListener, 5)
                    val productType = queryParams.value
                    // The checks run in a fixed order: readiness, then a non-empty product type,
                    // then scheduling. TextUtils.isEmpty is true for null or "", and since type
                    // defaults to "inapp", that check fails only when the caller passes an empty
                    // string.
                    if (!billingClient.isReady()) {
                        val notReady = BillingResults.SERVICE_DISCONNECTED
                        billingClient.logger.log(FailureRecord.of(2, 9, notReady))
                        purchasesListener.onQueryPurchasesResponse(notReady, zzai.zzk())
                    } else if (TextUtils.isEmpty(productType)) {
                        zzb.zzk("BillingClient", "Please provide a valid product type.")
                        val developerError = BillingResults.INVALID_PRODUCT_TYPE
                        billingClient.logger.log(FailureRecord.of(50, 9, developerError))
                        purchasesListener.onQueryPurchasesResponse(developerError, zzai.zzk())
                    } else if (billingClient.executeAsync(
                            BillingRequest(billingClient, productType, purchasesListener, 2),
                            30000L,
                            PurchasesQueryTimeout(billingClient, purchasesListener, 12),
                            billingClient.handler
                        ) == null
                    ) {
                        // As with consume, a null return from executeAsync means scheduling failed, and the
                        // listener is told at once.
                        val response = billingClient.notScheduledResult()
                        billingClient.logger.log(FailureRecord.of(25, 9, response))
                        purchasesListener.onQueryPurchasesResponse(response, zzai.zzk())
                    }
                }
            }
        }
    }
}
