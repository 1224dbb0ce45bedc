/*
 * Completes a Capacitor plugin call from the link generator's response: a generated link resolves
 * the call as {"link": link}, and an error rejects it with the error text.
 */
package integration;

import com.appsflyer.share.LinkGenerator;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public final class LinkResponseCallback implements LinkGenerator.ResponseListener {
    public final PluginCall call;

    public LinkResponseCallback(PluginCall pluginCall) {
        this.call = pluginCall;
    }

    @Override
    public void onResponse(String link) {
        JSObject result = new JSObject();
        result.put("link", link);
        this.call.resolve(result);
    }

    @Override
    public void onResponseError(String error) {
        this.call.reject(error);
    }
}
