/*
 * Settles a rewarded video load call: on load it resolves, and on error it has the plugin destroy
 * the rewarded ad, then rejects with the error code as text. The ad unit id argument is not
 * stored.
 */
package ads.bridge;

import co.telrenix.plugins.adx.AdXPlugin;

import com.getcapacitor.PluginCall;

public final class RewardedVideoListener extends AdListenerAdapter {
    public final PluginCall call;
    public final AdXPlugin plugin;

    public RewardedVideoListener(AdXPlugin adXPlugin, String adUnitId, PluginCall pluginCall) {
        this.plugin = adXPlugin;
        this.call = pluginCall;
    }

    public final void onAdError(int errorCode) {
        this.plugin.getLogTag();
        this.plugin._destroyRewardVideoAd();
        this.call.reject(String.valueOf(errorCode));

    }

    @Override
    public final void onAdLoaded() {
        this.plugin.getLogTag();
        this.call.resolve();

    }
}
