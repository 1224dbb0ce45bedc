package t;

import app.billing.RestorePurchasesListener;
import com.android.billingclient.api.Purchase;
import java.util.List;
import s2.BillingResult;

/** Purchases listener of a restore (kind 5): hands the answer to the restore's listener. */
public final class PurchasesResponseListener {
    private final RestorePurchasesListener listener;

    public PurchasesResponseListener(RestorePurchasesListener listener, int kind) {
        this.listener = listener;
    }

    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Passes the result and the purchases on as given, on the thread that answers.
        listener.invoke(result, purchases);
    }
}
