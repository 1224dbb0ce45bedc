/*
 * Bridges the purchase-validation listener to a Capacitor plugin call: success resolves the call
 * with {"res": "ok"}, and failure rejects it with the reported error string.
 */
package integration;

import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public final class InAppValidatorCallback implements AppsFlyerInAppPurchaseValidatorListener {
    public final PluginCall call;

    public InAppValidatorCallback(PluginCall pluginCall) {
        this.call = pluginCall;
    }

    @Override
    public void onValidateInApp() {
        JSObject result = new JSObject();
        result.put("res", "ok");
        this.call.resolve(result);
    }

    @Override
    public void onValidateInAppFailure(String error) {
        this.call.reject(error);
    }
}
