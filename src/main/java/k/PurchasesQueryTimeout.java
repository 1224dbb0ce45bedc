/*
 * Runs when a purchases query times out: it writes a failure record through the billing client's
 * logger, then answers the listener with SERVICE_TIMEOUT and the list that zzai.zzk() gives.
 */
package k;

import com.google.android.gms.internal.play_billing.zzai;
import s2.BillingClientImpl;
import s2.FailureRecord;
import s2.BillingResults;
import t.PurchasesResponseListener;

/** Timeout of a purchases query (kind 12): logs it and gives the listener SERVICE_TIMEOUT. */
public final class PurchasesQueryTimeout implements Runnable {
    private final BillingClientImpl client;
    private final PurchasesResponseListener listener;

    public PurchasesQueryTimeout(BillingClientImpl client, PurchasesResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.logger.log(FailureRecord.of(3, 9, BillingResults.SERVICE_TIMEOUT));
        // The listener is answered only after logging, so the failure record exists before its
        // code runs.
        listener.onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, zzai.zzk());
    }
}
