/*
 * Wraps one of four plugin operations as a Runnable, picked by an integer action code: 0 loads an
 * interstitial, 1 loads a rewarded video, 2 shows an interstitial, and any other value shows a
 * rewarded video.
 */
package ads.bridge;

import co.telrenix.plugins.adx.AdXPlugin;

public final class AdXDispatch implements Runnable {
    public final int action;
    public final AdXPlugin plugin;

    public AdXDispatch(AdXPlugin adXPlugin, int action) {
        this.action = action;
        this.plugin = adXPlugin;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                AdXPlugin.runLoadInterstitial(this.plugin);
                return;
            case 1:
                AdXPlugin.runLoadRewardedVideo(this.plugin);
                return;
            case 2:
                AdXPlugin.runShowInterstitial(this.plugin);
                return;
            default:
                AdXPlugin.runShowRewardedVideo(this.plugin);
                return;
        }
    }
}
