/*
 * Finishes a buy once the product details arrive. It picks the detail whose productId equals the
 * sku, then starts the purchase flow through the helper's client. A failure before or at the
 * launch goes straight to the buy's listener with an empty purchase list. After a successful
 * launch, the listener stays registered on the helper for the flow's outcome.
 */
package androidx.fragment.app;

import app.billing.PurchaseFlowListener;
import i2.BillingHelper;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import s2.BillingClientImpl;
import s2.BillingResults;
import s2.BillingResult;

/**
 * Product details listener of a buy: launches the purchase flow for the sku with the
 * user key as the account; the flow's outcome reaches the buy's listener through the helper.
 */
public final class BuyProductDetailsListener implements BillingClientImpl.ProductDetailsListener {
    private final BillingHelper helper;
    private final PurchaseFlowListener listener;
    private final String sku;
    private final String userKey;

    public BuyProductDetailsListener(BillingHelper helper, PurchaseFlowListener listener, String sku, String userKey) {
        this.helper = helper;
        this.listener = listener;
        this.sku = sku;
        this.userKey = userKey;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<JSONObject> details) {
        JSONObject product = null;
        for (JSONObject found : details) {
            // There is no break, so when several details share the sku the last one wins; a detail
            // without productId gives an empty string and never matches a non-null sku.
            if (sku.equals(found.optString("productId"))) product = found;
        }
        if (result.responseCode != 0 || product == null) {
            // A failed query passes its own result on, while a successful query that lacks the sku
            // becomes ITEM_UNAVAILABLE.
            listener.invoke(result.responseCode != 0 ? result : BillingResults.ITEM_UNAVAILABLE, Collections.emptyList());
            return;
        }
        // The listener is registered before the launch, so the helper already holds it when the
        // flow reports back.
        helper.setPurchaseFlowListener(listener);
        BillingResult launched = helper.getClient().launchBillingFlow(product, userKey);
        if (launched.responseCode != 0) listener.invoke(launched, Collections.emptyList());
    }
}
