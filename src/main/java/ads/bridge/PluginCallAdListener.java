/*
 * Settles a plugin call from an ad load result: resolves it when the ad loads, or rejects it with
 * the numeric error code as text.
 */
package ads.bridge;

import com.getcapacitor.PluginCall;

public final class PluginCallAdListener extends AdListenerAdapter {
    public final PluginCall call;

    public PluginCallAdListener(PluginCall pluginCall) {
        this.call = pluginCall;
    }

    public final void onAdError(int errorCode) {
        this.call.reject(String.valueOf(errorCode));
    }

    @Override
    public final void onAdLoaded() {
        this.call.resolve();
    }
}
