/*
 * Gathers a context, a pending-purchases config and a purchases listener through chained setters
 * that each return the builder, then build() makes the client from the context and listener alone.
 */
package s2;

import android.content.Context;
import tc.PendingPurchasesConfig;

/** Builds the Play Billing client (BillingClient.Builder). */
public final class BillingClientBuilder {
    private final Context context;
    private PendingPurchasesConfig pendingPurchases;
    private BillingClientImpl.PurchasesUpdatedListener listener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClientBuilder enablePendingPurchases(PendingPurchasesConfig config) {
        pendingPurchases = config;
        return this;
    }

    /** The listener that gets each purchase flow's outcome. */
    public BillingClientBuilder setListener(BillingClientImpl.PurchasesUpdatedListener listener) {
        this.listener = listener;
        return this;
    }

    public BillingClientImpl build() {
        // build() throws IllegalArgumentException unless enablePendingPurchases got a non-null
        // config; a listener left unset reaches the client as null.
        if (pendingPurchases == null) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        }
        return new BillingClientImpl(context, listener);
    }
}
