package androidx.fragment.app;

import android.util.Log;
import app.billing.HelperBase;
import app.billing.ProductsListener;
import co.telrenix.plugins.billing.BillingPluginBase;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import s2.BillingClientImpl;
import s2.BillingResult;

/**
 * Billing listener: kind 2 settles a consume call (target = plugin, argument = call);
 * kind 3 turns product details into the getProducts result (target = ProductsListener, argument = helper).
 */
public final class BillingResponseListener implements BillingClientImpl.ProductDetailsListener {
    private final Object target;
    private final Object argument;

    /**
     * kind is not kept. The method called decides the role, so target and argument must be the
     * types that role casts them to.
     */
    public BillingResponseListener(int kind, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Kind 2: the consume's result for the token. */
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        // Both casts throw ClassCastException on a listener built with kind 3's target and
        // argument.
        PluginCall call = (PluginCall) argument;
        Log.d(((BillingPluginBase) target).getLogTag(), "consume " + purchaseToken + ": " + result.responseCode);
        // Only code 0 resolves. Any other code rejects the call with the result's debug message.
        if (result.responseCode == 0) {
            call.resolve();
        } else {
            call.reject(result.debugMessage);
        }
    }

    /** Kind 3: the product details, as {products: [details, ...]}. */
    @Override
    public void onProductDetailsResponse(BillingResult result, List<JSONObject> details) {
        ((HelperBase) argument).log("products: " + details.size());
        ((ProductsListener) target).invoke(result, new JSObject().put("products", new JSONArray(details)));
    }
}
