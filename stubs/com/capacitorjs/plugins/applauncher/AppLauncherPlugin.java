// Stand-in for Capacitor's App Launcher plugin, which a host app installs beside its own plugins:
// "openUrl" opens the call's url with a VIEW intent and tells whether an activity took it.
package com.capacitorjs.plugins.applauncher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "AppLauncher")
public class AppLauncherPlugin extends Plugin {
    @PluginMethod
    public void openUrl(PluginCall call) {
        boolean completed = true;
        try {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(call.getString("url"))));
        } catch (ActivityNotFoundException e) {
            completed = false;
        }
        call.resolve(new JSObject().put("completed", completed));
    }
}
