/*
 * Checks the plugin registered as "Billing" against the billing service instance for the host's
 * activity. Tests seed that service with products and purchases as JSON, call the plugin and read
 * the data or the error message. The product and purchase tests cover which products and purchase
 * states make buy, restore and consume resolve or reject. The last test follows the plugin's setup
 * helper through an unavailable service and then an available one.
 */
package co.telrenix.plugins.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;
import com.getcapacitor.JSObject;
import com.telrenix.forceteller.TestHost;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingPluginTest {
    private final TestHost host = new TestHost();
    /**
     * Products and purchases added to this instance are what the plugin sees when it is called.
     */
    private final InAppBillingService store = InAppBillingService.get(host.controller.get());

    private JSObject call(String method, String options) {
        return host.call("Billing", method, options);
    }

    private static String error(JSObject answer) {
        assertFalse(answer.optBoolean("success"));
        return answer.optJSONObject("error").optString("message");
    }

    /**
     * Builds a Purchase with a fixed order id and purchase time 7. The signature is "sig-" plus
     * the token, so an answer shows which purchase it came from. Tests pass state 0 where the
     * purchase resolves with data and 4 for the pending case.
     */
    private static Purchase purchase(String product, String token, int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.telrenix.forceteller\",\"productId\":\""
            + product + "\",\"purchaseTime\":7,\"purchaseState\":" + state + ",\"purchaseToken\":\"" + token + "\"}", "sig-" + token);
    }

    @Test
    public void plainAnswers() {
        assertEquals("google", call("store", null).optJSONObject("data").optString("store"));
        assertEquals("google", call("nativeStore", null).optJSONObject("data").optString("store"));
        assertEquals("us", call("country", null).optJSONObject("data").optString("code"));
        assertEquals("en", call("appLocale", null).optJSONObject("data").optString("lang"));
        assertTrue(call("completeTransactions", null).optBoolean("success"));
        assertTrue(call("getReceipt", null).optBoolean("success"));
        // subscribe always rejects here.
        assertEquals("not implemented yet", error(call("subscribe", null)));
    }

    @Test
    public void getProductsGivesTheDetailsOfTheProductsOnSale() throws Exception {
        store.addProduct("{\"productId\":\"gems\",\"type\":\"inapp\",\"title\":\"Gems\"}");
        store.addProduct("{\"productId\":\"club\",\"type\":\"subs\"}");
        // Three ids are requested but only the in-app product comes back. The subs product and the
        // unknown id are both left out.
        JSONArray products = call("getProducts", "{\"productIds\":[\"gems\",\"club\",\"none\"]}")
            .optJSONObject("data").optJSONArray("products");
        assertEquals(1, products.length());
        assertEquals("Gems", products.getJSONObject(0).optString("title"));
    }

    @Test
    public void buyIsUnpaidUntilAPurchaseIsSet() throws Exception {
        String buy = "{\"productId\":\"gems\",\"userKey\":\"u1\"}";
        // With no product the buy fails as unavailable. With the product but no purchase it ends
        // as cancelled.
        assertEquals("Item unavailable.", error(call("buy", buy)));
        store.addProduct("{\"productId\":\"gems\",\"type\":\"inapp\"}");
        assertEquals("Purchase canceled.", error(call("buy", buy)));

        store.addPurchase("inapp", purchase("gems", "t1", 0));
        // Once a purchase is stored, the same request resolves with its fields. transactionId
        // repeats the token, and receipt holds the purchase JSON as a string.
        JSONObject bought = call("buy", buy).optJSONObject("data");
        assertEquals("GPA.1", bought.optString("orderId"));
        assertEquals("gems", bought.optString("productId"));
        assertEquals(7, bought.optLong("purchaseTime"));
        assertEquals("t1", bought.optString("purchaseToken"));
        assertEquals("t1", bought.optString("transactionId"));
        assertEquals("sig-t1", bought.optString("signature"));
        assertEquals("t1", new JSONObject(bought.optString("receipt")).optString("purchaseToken"));
    }

    @Test
    public void buyOfAPendingPurchaseResolvesWithoutOne() throws Exception {
        store.addProduct("{\"productId\":\"gems\",\"type\":\"inapp\"}");
        store.addPurchase("inapp", purchase("gems", "t1", 4));
        JSObject answer = call("buy", "{\"productId\":\"gems\",\"userKey\":\"u1\"}");
        assertTrue(answer.optBoolean("success"));
        // A purchase in state 4 still resolves successfully, but with an empty data object.
        assertEquals(0, answer.optJSONObject("data").length());
    }

    @Test
    public void restoreListsPurchasedOnlyAndConsumeTakesTheReceiptToken() throws Exception {
        assertEquals(0, call("restorePurchases", null).optJSONObject("data").optJSONArray("purchases").length());
        store.addPurchase("inapp", purchase("gems", "t1", 0));
        store.addPurchase("inapp", purchase("coins", "t2", 4));
        store.addPurchase("subs", purchase("club", "t3", 0));
        // Only t1 is listed. t2 is in-app but in state 4, and t3 belongs to subs.
        JSONArray owned = call("restorePurchases", "{\"type\":\"inapp\"}").optJSONObject("data").optJSONArray("purchases");
        assertEquals(1, owned.length());
        assertEquals("t1", owned.getJSONObject(0).optString("purchaseToken"));
        assertEquals("Invalid product type.", error(call("restorePurchases", "{\"type\":\"\"}")));

        // The receipt carries t1 under token and t3 under purchaseToken. Afterwards the in-app
        // list is empty while the subs purchase remains, so consume went by the token key.
        String consume = "{\"receipt\":\"{\\\"token\\\":\\\"t1\\\",\\\"purchaseToken\\\":\\\"t3\\\"}\",\"signature\":\"s\"}";
        assertTrue(call("consume", consume).optBoolean("success"));
        // With no options the list is empty, even though the subs purchase t3 is still held.
        assertEquals(0, call("restorePurchases", null).optJSONObject("data").optJSONArray("purchases").length());
        assertEquals(1, store.getPurchases("subs").size());
        // Consuming the same receipt again finds nothing to consume.
        assertEquals("Item not owned.", error(call("consume", consume)));
    }

    @Test
    public void setupIsReusedOnceReadyAndAFailedOneRejectsAndClears() {
        BillingPlugin plugin = host.plugin("Billing");
        // A failed setup rejects the request with the unavailable message and leaves no helper
        // stored, so the next call sets up afresh.
        store.setBillingAvailable(false);
        assertEquals("Billing service unavailable on device.", error(call("restorePurchases", null)));
        assertNull(plugin.getIabHelper());

        store.setBillingAvailable(true);
        assertTrue(call("restorePurchases", null).optBoolean("success"));
        Object helper = plugin.getIabHelper();
        assertNotNull(helper);
        assertTrue(call("getProducts", "{\"productIds\":[\"gems\"]}").optBoolean("success"));
        // Once setup has succeeded, later calls reuse the same helper object instead of creating a
        // new one.
        assertSame(helper, plugin.getIabHelper());
    }
}
