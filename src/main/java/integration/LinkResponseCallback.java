package integration;

import com.appsflyer.share.LinkGenerator;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

/**
 * Success resolves the call with a JS object that holds the generated link under "link". An error
 * rejects the call with the error text.
 */
public final class LinkResponseCallback implements LinkGenerator.ResponseListener {
    public final PluginCall call;

    public LinkResponseCallback(PluginCall pluginCall) {
        this.call = pluginCall;
    }

    @Override
    public void onResponse(String str) {
        JSObject jSObject = new JSObject();
        jSObject.put("link", str);
        this.call.resolve(jSObject);
    }

    @Override
    public void onResponseError(String str) {
        this.call.reject(str);
    }
}
