// Stand-in for the Play Store's in-app billing service that Play Billing's client binds to: the
// products on sale, the purchases owned, consume and the purchase flow, one per app. It answers
// unpaid: it sells and owns nothing, and no purchase flow completes, until a test adds a product
// or a purchase (addProduct, addPurchase); the app never does.
package com.android.vending.billing;

import android.content.Context;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBillingService {
    private static final Map<Context, InAppBillingService> SERVICES = new WeakHashMap<>();

    private boolean available = true;
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    private final Map<String, List<Purchase>> purchases = new LinkedHashMap<>();

    /** The service the app of this context binds to. */
    public static synchronized InAppBillingService get(Context context) {
        return SERVICES.computeIfAbsent(context.getApplicationContext(), c -> new InAppBillingService());
    }

    /** For tests: whether billing is available on the device (it is unless set otherwise). */
    public void setBillingAvailable(boolean available) {
        this.available = available;
    }

    /** For tests: puts a product on sale, given as the store's details JSON with "productId" and "type". */
    public void addProduct(String detailsJson) throws JSONException {
        JSONObject details = new JSONObject(detailsJson);
        products.put(details.getString("productId"), details);
    }

    /** For tests: the user owns this purchase, and a purchase flow for its product completes with it. */
    public void addPurchase(String type, Purchase purchase) {
        purchases.computeIfAbsent(type, t -> new ArrayList<>()).add(purchase);
    }

    public boolean isBillingSupported() {
        return available;
    }

    /** The details of a product of that type on sale, or null. */
    public JSONObject getProductDetails(String productId, String type) {
        JSONObject details = products.get(productId);
        return details != null && details.optString("type").equals(type) ? details : null;
    }

    public List<Purchase> getPurchases(String type) {
        return new ArrayList<>(purchases.getOrDefault(type, new ArrayList<>()));
    }

    /** Consumes the purchase of that token; false when no owned purchase has it. */
    public boolean consumePurchase(String purchaseToken) {
        for (List<Purchase> owned : purchases.values()) {
            if (owned.removeIf(p -> p.c().equals(purchaseToken))) return true;
        }
        return false;
    }

    /** Runs the purchase flow for a product for the account: the purchase it completes with, or null when nothing is paid. */
    public Purchase purchase(String productId, String type, String accountId) {
        for (Purchase p : getPurchases(type)) {
            if (p.a().contains(productId)) return p;
        }
        return null;
    }
}
