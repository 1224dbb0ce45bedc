/*
 * Starts the Capacitor web app. The activity registers each native plugin class with the bridge
 * and only then lets BridgeActivity set itself up in super.onCreate, so the web side can reach
 * those plugins. Each plugin class is registered once.
 */
package com.telrenix.forceteller;

import android.os.Bundle;
import co.telrenix.plugins.admob.AdMobPlugin;
import co.telrenix.plugins.adx.AdXPlugin;
import co.telrenix.plugins.billing.BillingPlugin;
import co.telrenix.plugins.branchIo.BranchIoPlugin;
import co.telrenix.plugins.facebook.FacebookPlugin;
import co.telrenix.plugins.firebase.FirebaseAnalyticsPlugin;
import co.telrenix.plugins.firebase.FirebaseAuthPlugin;
import co.telrenix.plugins.firebase.FirebaseConfigPlugin;
import co.telrenix.plugins.forcetellerapp.ForcetellerAppPlugin;
import co.telrenix.plugins.google.GooglePlugin;
import co.telrenix.plugins.mediaplayer.MediaPlayerPlugin;
import co.telrenix.plugins.onesignal.OneSignalPlugin;
import co.telrenix.plugins.welmebex.WelmeBexPlugin;
import com.capacitorjs.plugins.applauncher.AppLauncherPlugin;
import com.capacitorjs.plugins.browser.BrowserPlugin;
import com.getcapacitor.BridgeActivity;

/** The app's start: the bridge activity with the plugins the web side calls. */
public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration must come before super.onCreate, because the bridge is built from the
        // plugins registered up to that call. A plugin moved below it would be left out.
        registerPlugin(MediaPlayerPlugin.class);
        registerPlugin(BillingPlugin.class);
        registerPlugin(OneSignalPlugin.class);
        registerPlugin(BranchIoPlugin.class);
        registerPlugin(FacebookPlugin.class);
        registerPlugin(GooglePlugin.class);
        registerPlugin(AdXPlugin.class);
        registerPlugin(WelmeBexPlugin.class);
        registerPlugin(ForcetellerAppPlugin.class);
        registerPlugin(FirebaseAuthPlugin.class);
        registerPlugin(AdMobPlugin.class);
        registerPlugin(FirebaseConfigPlugin.class);
        registerPlugin(FirebaseAnalyticsPlugin.class);
        registerPlugin(BrowserPlugin.class);
        registerPlugin(AppLauncherPlugin.class);
        // Called last, with the saved state, after all fifteen registerPlugin calls above.
        super.onCreate(savedInstanceState);
    }
}
