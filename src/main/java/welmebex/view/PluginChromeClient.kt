package welmebex.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import co.telrenix.plugins.welmebex.WelmeBexPlugin
import com.getcapacitor.PluginCall

/** The page's file chooser: the pick goes back to the page through the plugin's chooseFileResult. */
class PluginChromeClient(val plugin: WelmeBexPlugin, val call: PluginCall) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams
    ): Boolean {
        // A chooser still open is answered with nothing: the page waits on one callback at a time.
        plugin.mUploadCallbackLollipop?.onReceiveValue(null)
        // Held by the plugin so that chooseFileResult can answer this callback later.
        plugin.mUploadCallbackLollipop = filePathCallback
        plugin.startActivityForResult(call, fileChooserParams.createIntent(), "chooseFileResult")
        // Returning true tells the WebView that this callback will be answered.
        return true
    }
}
