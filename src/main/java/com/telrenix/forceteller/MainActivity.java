package com.telrenix.forceteller;

import android.os.Bundle;
import co.telrenix.plugins.forcetellerapp.ForcetellerAppPlugin;
import co.telrenix.plugins.mediaplayer.MediaPlayerPlugin;
import co.telrenix.plugins.welmebex.WelmeBexPlugin;
import com.getcapacitor.BridgeActivity;

/** The app's start: the bridge activity with the plugins the web side calls. */
public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerPlugin(MediaPlayerPlugin.class);
        registerPlugin(WelmeBexPlugin.class);
        registerPlugin(ForcetellerAppPlugin.class);
        super.onCreate(savedInstanceState);
    }
}
