package s2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import org.json.JSONObject;

/**
 * The Play Billing client: binds to the Play Store's billing service
 * and runs each request on its handler, answering there.
 */
public final class BillingClientImpl {
    public interface StateListener {
        void onBillingSetupFinished(BillingResult result);
    }

    public interface ProductDetailsListener {
        void onProductDetailsResponse(BillingResult result, List<JSONObject> details);
    }

    /** A purchase flow's outcome; purchases is null when none came back. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    /** The billing logger. */
    public final f.BillingLogger logger = new f.BillingLogger();
    final InAppBillingService service;
    /**
     * A main-looper handler, so requests run and listeners are called on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    /**
     * False until the check posted by startConnection has run; isReady() and notScheduledResult()
     * read it.
     */
    private boolean connected;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        service = InAppBillingService.get(context);
        this.listener = listener;
    }

    /** Connects to the billing service; the listener gets OK, or BILLING_UNAVAILABLE. */
    public void startConnection(StateListener listener) {
        // The support check runs on the handler, so isReady() stays false until this posted task
        // has run.
        handler.post(() -> {
            connected = service.isBillingSupported();
            listener.onBillingSetupFinished(connected ? BillingResults.OK : BillingResults.BILLING_UNAVAILABLE);
        });
    }

    public boolean isReady() {
        return connected;
    }

    /** The handler the answers come on. */
    public Handler getHandler() {
        return handler;
    }

    /** The result of a request that could not be scheduled. */
    public BillingResult notScheduledResult() {
        // A connected client that could not post reports NOT_SCHEDULED; otherwise the service
        // counts as disconnected.
        return connected ? BillingResults.NOT_SCHEDULED : BillingResults.SERVICE_DISCONNECTED;
    }

    /**
     * Runs the request on the client's handler; a request not run by 95% of the timeout is dropped
     * and onTimeout runs instead. Null when it could not be scheduled.
     */
    public Future<?> executeAsync(Callable<?> request, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask<?> task = new FutureTask<>(request);
        // post() returns false when the looper is quitting. The caller then gets null and reports
        // that the request was not scheduled.
        if (!handler.post(task)) return null;
        // Example: 30000 ms gives 28500 ms. cancel(false) fails once the task has completed, so a
        // finished request skips onTimeout; it never interrupts.
        timeoutHandler.postDelayed(() -> {
            if (task.cancel(false)) onTimeout.run();
        }, (long) (timeoutMs * 0.95));
        return task;
    }

    /** Gives the listener the details of the products asked that are on sale. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener listener) {
        // Not ready: answers at once on the caller's thread with an empty list and posts nothing.
        if (!isReady()) {
            listener.onProductDetailsResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList<>());
            return;
        }
        Callable<Object> query = () -> {
            List<JSONObject> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                JSONObject found = service.getProductDetails(product.productId, product.productType);
                // Products with no details are left out, so the list may be shorter than the list
                // asked for.
                if (found != null) details.add(found);
            }
            listener.onProductDetailsResponse(BillingResults.OK, details);
            return null;
        };
        // A 30 s timeout, so onTimeout answers with SERVICE_TIMEOUT after 28.5 s unless the query
        // has completed.
        if (executeAsync(query, 30000L, () -> listener.onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<>()), getHandler()) == null) {
            listener.onProductDetailsResponse(notScheduledResult(), new ArrayList<>());
        }
    }

    /**
     * Runs the store's purchase flow for the product and the account; its outcome
     * goes to the purchases-updated listener.
     */
    public BillingResult launchBillingFlow(JSONObject productDetails, String accountId) {
        // Checked on the caller's thread; a disconnected client returns without posting.
        if (!isReady()) return BillingResults.SERVICE_DISCONNECTED;
        handler.post(() -> {
            Purchase purchase = service.purchase(productDetails.optString("productId"),
                productDetails.optString("type"), accountId);
            // A null purchase is reported as USER_CANCELED with a null list.
            if (purchase == null) {
                listener.onPurchasesUpdated(BillingResults.USER_CANCELED, null);
            } else {
                listener.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(purchase));
            }
        });
        // OK means only that the flow was posted; the purchase's outcome reaches the listener
        // later.
        return BillingResults.OK;
    }
}
