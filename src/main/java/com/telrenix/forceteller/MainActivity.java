package com.telrenix.forceteller;

import android.os.Bundle;
import co.telrenix.plugins.adx.AdXPlugin;
import co.telrenix.plugins.mediaplayer.MediaPlayerPlugin;
import com.getcapacitor.BridgeActivity;

/** The app's start: the bridge activity with the plugins the web side calls. */
public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerPlugin(MediaPlayerPlugin.class);
        registerPlugin(AdXPlugin.class);
        super.onCreate(savedInstanceState);
    }
}
