/*
 * Holds a plugin and a Capacitor PluginCall so that one of three plugin actions runs later, on
 * whichever thread executes run().
 */
package admob.callbacks;

import co.telrenix.plugins.admob.AdMobPlugin;

import com.getcapacitor.PluginCall;

public final class PluginCallRunnable implements Runnable {
  public final int mode;
  public final AdMobPlugin plugin;
  public final PluginCall call;

  public PluginCallRunnable(AdMobPlugin plugin, PluginCall call, int mode) {
    this.mode = mode;
    this.plugin = plugin;
    this.call = call;
  }

  /**
   * Fixes mode 2, which run() sends to the default branch that loads a rewarded video. Note that
   * the parameter order differs from the three-argument constructor.
   */
  public PluginCallRunnable(PluginCall call, AdMobPlugin plugin) {
    this.mode = 2;
    this.call = call;
    this.plugin = plugin;
  }

  // The mode picks which plugin action runs for the call.
  @Override
  public final void run() {
    // Mode 0 shows a rewarded video and 1 an interstitial; 2 and any other value load a rewarded
    // video.
    switch (this.mode) {
      case 0:
        this.plugin.showRewardedVideoAdNow(this.plugin, this.call);
        return;
      case 1:
        this.plugin.showInterstitialAdNow(this.plugin, this.call);
        return;
      default:
        this.plugin.loadRewardedVideoAdNow(this.call, this.plugin);
        return;
    }
  }
}
