package ads.bridge;

import co.telrenix.plugins.adx.AdXPlugin;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

/**
 * Mode depends on constructor argument order: (plugin, call) is rewarded video (1), (call, plugin)
 * is interstitial (0).
 */
public final class AdEventListener extends AdListenerAdapter {
    public final PluginCall call;
    public final int mode;
    public final AdXPlugin plugin;

    public AdEventListener(AdXPlugin adXPlugin, PluginCall pluginCall) {
        this.mode = 1;
        this.plugin = adXPlugin;
        this.call = pluginCall;
    }

    @Override
    public final void onAdClicked() {
        // Clicks, impressions and rewards are reported only in rewarded mode, through the
        // "evAdXRewardedVideo" event.
        switch (this.mode) {
            case 1:
                AdXPlugin adXPlugin = this.plugin;
                JSObject object = new JSObject().put("event", "ad_clicked");
                adXPlugin.notifyListeners("evAdXRewardedVideo", object);
                return;
            default:
        }
    }

    @Override
    public final void onAdClosed() {
        int i = this.mode;
        PluginCall pluginCall = this.call;
        AdXPlugin adXPlugin = this.plugin;
        switch (i) {
            // Interstitial: resolves first, then drops the plugin's interstitial reference.
            case 0:
                pluginCall.resolve();
                adXPlugin.mInterstitialAd = null;
                return;
            default:
                // Rewarded: destroys the ad before resolving.
                adXPlugin._destroyRewardVideoAd();
                pluginCall.resolve();
        }
    }

    @Override
    public final void onAdFailedToShow() {
        int i = this.mode;
        PluginCall pluginCall = this.call;
        switch (i) {
            case 0:
                pluginCall.reject("add show failed");
                this.plugin.mInterstitialAd = null;
                return;
            // In rewarded mode the ad is kept after a failed show.
            default:
                pluginCall.reject("ad show failed");
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 1:
                AdXPlugin adXPlugin = this.plugin;
                JSObject object = new JSObject().put("event", "ad_impression");
                adXPlugin.notifyListeners("evAdXRewardedVideo", object);
                return;
            default:
        }
    }

    @Override
    public final void onAdRewarded() {
        switch (this.mode) {
            case 1:
                AdXPlugin adXPlugin = this.plugin;
                adXPlugin.getLogTag();
                JSObject object = new JSObject().put("event", "rewarded");
                adXPlugin.notifyListeners("evAdXRewardedVideo", object);
                return;
            default:
        }
    }

    public AdEventListener(PluginCall pluginCall, AdXPlugin adXPlugin) {
        this.mode = 0;
        this.call = pluginCall;
        this.plugin = adXPlugin;
    }
}
