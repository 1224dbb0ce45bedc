/*
 * Forwards ad callbacks for one plugin call in one of two modes, chosen by which constructor runs.
 * Mode 1 serves rewarded video: click, impression and reward are sent to JS listeners as
 * "evAdXRewardedVideo" events, and closing destroys the plugin's rewarded ad before resolving.
 * Mode 0 serves interstitials: it sends no events and clears the plugin's interstitial reference
 * on close or show failure. In both modes closing resolves the call and a show failure rejects it.
 */
package ads.bridge;

import co.telrenix.plugins.adx.AdXPlugin;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public final class AdEventListener extends AdListenerAdapter {
    public final PluginCall call;
    /**
     * 0 for interstitial, 1 for rewarded video; fixed at construction and never changed.
     */
    public final int mode;
    public final AdXPlugin plugin;

    public AdEventListener(AdXPlugin adXPlugin, PluginCall pluginCall) {
        this.mode = 1;
        this.plugin = adXPlugin;
        this.call = pluginCall;
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 1:
                JSObject object = new JSObject().put("event", "ad_clicked");
                this.plugin.notifyListeners("evAdXRewardedVideo", object);
                return;
            default:
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                this.call.resolve();
                this.plugin.mInterstitialAd = null;
                return;
            default:
                this.plugin._destroyRewardVideoAd();
                this.call.resolve();
        }
    }

    @Override
    public final void onAdFailedToShow() {
        switch (this.mode) {
            case 0:
                this.call.reject("add show failed");
                this.plugin.mInterstitialAd = null;
                return;
            default:
                this.call.reject("ad show failed");
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 1:
                JSObject object = new JSObject().put("event", "ad_impression");
                this.plugin.notifyListeners("evAdXRewardedVideo", object);
                return;
            default:
        }
    }

    @Override
    public final void onAdRewarded() {
        switch (this.mode) {
            case 1:
                this.plugin.getLogTag();
                JSObject object = new JSObject().put("event", "rewarded");
                this.plugin.notifyListeners("evAdXRewardedVideo", object);
                return;
            default:
        }
    }

    /**
     * Takes the same argument types as the other constructor but in swapped order, and this order
     * selects mode 0.
     */
    public AdEventListener(PluginCall pluginCall, AdXPlugin adXPlugin) {
        this.mode = 0;
        this.call = pluginCall;
        this.plugin = adXPlugin;
    }
}
