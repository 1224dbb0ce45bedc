package androidx.emoji2.text;

import co.telrenix.plugins.admob.AdMobPlugin;
import com.getcapacitor.PluginCall;

/** A plugin action to run on the UI thread. Kind 4: loads AdMobPlugin's interstitial for the unit and call. */
public final class m_2 implements Runnable {
    public final AdMobPlugin plugin;
    public final String adUnitId;
    public final PluginCall call;
    public final int kind;

    public m_2(AdMobPlugin plugin, String adUnitId, PluginCall call, int kind) {
        this.plugin = plugin;
        this.adUnitId = adUnitId;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        plugin.loadInterstitialAdWithUnit(plugin, adUnitId, call);
    }
}
