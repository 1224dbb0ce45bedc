// Stand-in for Capacitor's Browser plugin, which a host app installs beside its own plugins: "open"
// shows the call's url in the browser app with a VIEW intent.
package com.capacitorjs.plugins.browser;

import android.content.Intent;
import android.net.Uri;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "Browser")
public class BrowserPlugin extends Plugin {
    @PluginMethod
    public void open(PluginCall call) {
        String url = call.getString("url");
        if (url == null || url.isEmpty()) {
            call.reject("Must provide a URL to open");
            return;
        }
        // Capacitor shows it in a Custom Tab instead.
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        call.resolve();
    }
}
