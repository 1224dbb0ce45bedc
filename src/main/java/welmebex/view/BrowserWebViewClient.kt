/*
 * Forwards WebView page and navigation callbacks to the plugin, with behaviour chosen by kind. The
 * meaning of extra depends on kind: for kind 0 it is a WebView to destroy, and for kind 1 it is a
 * list of strings passed to the plugin's URL check.
 */
package welmebex.view

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import co.telrenix.plugins.welmebex.WelmeBexPlugin
import com.getcapacitor.JSObject
import org.json.JSONObject

// kind 0 closes the plugin dialog once a page finishes; kind 1 reports page events and routes URL loading to the plugin
class BrowserWebViewClient(val plugin: WelmeBexPlugin, val extra: Any?, val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            0 -> {
                // Once the dialog is dismissed and cleared, later finished pages skip this block,
                // so the WebView is destroyed at most once.
                if (plugin.dialog != null) {
                    plugin.dialog?.dismiss()
                    plugin.dialog = null
                    (extra as WebView).destroy()
                }
            }
            else -> {
                // Any kind other than 0 sends loadstop with the finished URL, not only kind 1.
                val result = JSObject()
                result.put("event", "loadstop")
                result.put("data", JSONObject(mapOf("url" to url)))
                plugin.notifyListeners("evWelmeBex", result)
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (kind) {
            // Only kind 1 emits loadstart; every other kind just runs the default handling.
            1 -> {
                super.onPageStarted(view, url, favicon)
                val result = JSObject()
                result.put("event", "loadstart")
                result.put("data", JSONObject(mapOf("url" to url)))
                plugin.notifyListeners("evWelmeBex", result)
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = when (kind) {
        // The plugin's Boolean decides the outcome: true stops the WebView from loading the
        // request itself. The cast requires extra to be a List<String>.
        1 -> plugin.shouldOverrideUrlLoading(view, request?.url, extra as List<String>)
        else -> super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This is the older string overload; parsing to a Uri sends both overloads through the same
     * plugin check.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = when (kind) {
        1 -> plugin.shouldOverrideUrlLoading(view, Uri.parse(url), extra as List<String>)
        else -> super.shouldOverrideUrlLoading(view, url)
    }
}
