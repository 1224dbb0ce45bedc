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
 * Billing listener: kind 2 settles a consume call (a = plugin, b = call);
 * kind 3 turns product details into the getProducts result (a = ProductsListener, b = helper).
 */
public final class d_2 implements BillingClientImpl.ProductDetailsListener {
    private final Object a;
    private final Object b;

    public d_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** Kind 2: the consume's result for the token. */
    public void f(BillingResult result, String purchaseToken) {
        PluginCall call = (PluginCall) b;
        Log.d(((BillingPluginBase) a).getLogTag(), "consume " + purchaseToken + ": " + result.responseCode);
        if (result.responseCode == 0) {
            call.resolve();
        } else {
            call.reject(result.debugMessage);
        }
    }

    /** Kind 3: the product details, as {products: [details, ...]}. */
    @Override
    public void onProductDetailsResponse(BillingResult result, List<JSONObject> details) {
        ((HelperBase) b).log("products: " + details.size());
        ((ProductsListener) a).invoke(result, new JSObject().put("products", new JSONArray(details)));
    }
}
