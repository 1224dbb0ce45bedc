package androidx.fragment.app;

import app.billing.PurchaseFlowListener;
import i2.BillingHelper;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import s2.BillingClientImpl;
import s2.e0_2;
import s2.j_2;

/**
 * Product details listener of a buy: launches the purchase flow for the sku with the
 * user key as the account; the flow's outcome reaches the buy's listener through the helper.
 */
public final class e_2 implements BillingClientImpl.ProductDetailsListener {
    private final BillingHelper helper;
    private final PurchaseFlowListener listener;
    private final String sku;
    private final String userKey;

    public e_2(BillingHelper helper, PurchaseFlowListener listener, String sku, String userKey) {
        this.helper = helper;
        this.listener = listener;
        this.sku = sku;
        this.userKey = userKey;
    }

    @Override
    public void a(j_2 result, List<JSONObject> details) {
        JSONObject product = null;
        for (JSONObject found : details) {
            if (sku.equals(found.optString("productId"))) product = found;
        }
        if (result.a != 0 || product == null) {
            listener.invoke(result.a != 0 ? result : e0_2.e, Collections.emptyList());
            return;
        }
        helper.setPurchaseFlowListener(listener);
        j_2 launched = helper.getBillingClient().launchBillingFlow(product, userKey);
        if (launched.a != 0) listener.invoke(launched, Collections.emptyList());
    }
}
