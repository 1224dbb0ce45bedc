package s2;

import androidx.fragment.app.BillingResponseListener;
import java.util.concurrent.Callable;
import t.PurchasesResponseListener;

/**
 * A billing request the client runs: kind 0 consumes the purchase of the params'
 * token, kind 2 queries the owned purchases of a product type; the answer goes to the listener.
 */
public final class BillingRequest implements Callable<Object> {
    private final BillingClientImpl client;
    private final Object params;
    private final Object listener;
    private final int kind;

    public BillingRequest(BillingClientImpl client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Any kind other than 0 runs as a purchases query, and params is then the product type
        // String itself, not a BillingRequestParams.
        if (kind == 0) {
            // A consume that the service refuses is reported as ITEM_NOT_OWNED, with the token
            // passed back.
            String token = ((BillingRequestParams) params).value;
            ((BillingResponseListener) listener).onConsumeResponse(client.service.consumePurchase(token) ? BillingResults.OK : BillingResults.ITEM_NOT_OWNED, token);
        } else {
            ((PurchasesResponseListener) listener).onQueryPurchasesResponse(BillingResults.OK, client.service.getPurchases((String) params));
        }
        // The answer goes only through the listener; the Callable's result is always null.
        return null;
    }
}
