package admob.callbacks;

import co.telrenix.plugins.admob.AdMobPlugin;
import com.getcapacitor.PluginCall;

/** A plugin action to run on the UI thread: loads AdMobPlugin's interstitial for the unit and call. */
public final class InterstitialLoadTask implements Runnable {
    public final AdMobPlugin plugin;
    public final String adUnitId;
    public final PluginCall call;

    public InterstitialLoadTask(AdMobPlugin plugin, String adUnitId, PluginCall call) {
        this.plugin = plugin;
        this.adUnitId = adUnitId;
        this.call = call;
    }

    @Override
    public void run() {
        // The plugin goes in both as receiver and as first argument. The fields are final, so each
        // task loads one unit for one call.
        plugin.loadInterstitialAdWithUnit(plugin, adUnitId, call);
    }
}
