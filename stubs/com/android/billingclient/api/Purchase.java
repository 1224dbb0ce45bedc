// Stand-in for Play Billing's Purchase, with the short member names the app reads: the store's JSON of
// one purchase, its signature, and the product ids, state and token read from that JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase's original JSON. */
    public final String a;
    /** The store's signature of that JSON. */
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    /** The product ids: "productIds", or the single "productId". */
    public List<String> a() {
        List<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array == null) {
            ids.add(c.optString("productId"));
        } else {
            for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        }
        return ids;
    }

    /** The purchase state: the store's 4 is pending, anything else purchased. */
    public int b() {
        return c.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    /** The purchase token. */
    public String c() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
