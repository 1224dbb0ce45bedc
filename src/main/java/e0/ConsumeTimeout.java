/*
 * Runs when a consume request times out: it writes a failure record through the billing client's
 * logger, then tells the waiting listener the consume ended with SERVICE_TIMEOUT, passing back the
 * value held in the request's params.
 */
package e0;

import androidx.fragment.app.BillingResponseListener;
import s2.BillingClientImpl;
import s2.FailureRecord;
import s2.BillingResults;
import s2.BillingRequestParams;

/** Timeout of a consume (kind 8): logs it and gives the listener SERVICE_TIMEOUT. */
public final class ConsumeTimeout implements Runnable {
    private final BillingClientImpl client;
    private final BillingResponseListener listener;
    private final BillingRequestParams params;

    public ConsumeTimeout(BillingClientImpl client, BillingResponseListener listener, BillingRequestParams params, int kind, int flags) {
        this.client = client;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        // Logging comes first, so the failure record is written before the listener runs any code
        // of its own.
        client.logger.log(FailureRecord.of(3, 4, BillingResults.SERVICE_TIMEOUT));
        listener.onConsumeResponse(BillingResults.SERVICE_TIMEOUT, params.value);
    }
}
