/*
 * Exposes jsCall to page JavaScript, parses the optional JSON text, and passes it with the name to
 * the plugin.
 */
package welmebex.view

import android.webkit.JavascriptInterface
import co.telrenix.plugins.welmebex.WelmeBexPlugin
import org.json.JSONObject

class JsBridge(val plugin: WelmeBexPlugin) {
    @JavascriptInterface
    fun jsCall(name: String, json: String?) {
        return plugin.notifyJsCall(name, if (json != null) JSONObject(json) else null)
    }
}
