/*
 * Exposes a Capacitor plugin that opens whitelisted web pages in a full-screen dialog with its own
 * WebView, and hands other links to the Browser or AppLauncher plugins. open checks the URL host
 * against the caller's whitelist. On the UI thread, openWebPage then builds the dialog and WebView
 * and stores them in dialog and iAwebView, which show, hide, executeScript, close and the
 * lifecycle hooks later act on. Links followed inside the page go through
 * shouldOverrideUrlLoading, which sends each scheme to an external intent, a listener event, the
 * InAppBrowser or the WebView itself. Page messages and exit reach JavaScript as events under
 * EV_BROWSER.
 */
package co.telrenix.plugins.welmebex

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.ActivityCallback
import com.getcapacitor.annotation.CapacitorPlugin

import browser.InAppBrowser

import welmebex.view.BrowserDialog
import welmebex.view.BrowserWebViewClient
import welmebex.view.JsBridge
import welmebex.view.PluginChromeClient

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

@CapacitorPlugin(name = "WelmeBex")
class WelmeBexPlugin : Plugin() {
    /**
     * Dialog hosting the page, replaced on each open; it is null until the first open, so show and
     * hide do nothing before then.
     */
    var dialog: BrowserDialog? = null
    /**
     * WebView inside the dialog; null means no page is open, so executeScript rejects and
     * canGoBack returns false.
     */
    var iAwebView: WebView? = null
    /**
     * Pending file-chooser callback; chooseFileResult delivers to it once and then clears it.
     */
    var mUploadCallbackLollipop: ValueCallback<Array<Uri>>? = null

    /**
     * Created by shouldOverrideUrlLoading on the first non-whitelisted http(s) link and reused
     * after that.
     */
    var browser: InAppBrowser? = null

    override fun load() {}

    @PluginMethod
    fun close(call: PluginCall) {
        // Resolves at once, while the page teardown runs later on the UI thread.
        closeDialog()
        call.resolve()
    }

    @PluginMethod
    fun closeBrowser(call: PluginCall) {
        call.resolve()
    }

    @PluginMethod
    fun executeScript(call: PluginCall) {
        // Evaluation is posted to the WebView's thread; with no WebView the call is rejected at
        // once rather than left pending.
        iAwebView?.post { runExecuteScript(this, call) } ?: call.reject("no page is open")
    }

    @PluginMethod
    fun hide(call: PluginCall) {
        // Dialog methods must run on the UI thread, so the call resolves from there.
        activity.runOnUiThread { runHideDialog(this, call) }
    }

    @PluginMethod
    @Throws(JSONException::class)
    fun open(call: PluginCall) {
        val url: Uri = Uri.parse(call.getString("url"))
        val whitelists: List<String> = call.getArray("whitelists").toList()

        // The _system=1 query flag takes priority over the whitelist, and the same call is
        // forwarded to the AppLauncher plugin.
        if ("1" == url.getQueryParameter("_system")) {
            bridge.callPluginMethod("AppLauncher", "openUrl", call)
            return
        }

        if (whitelists.contains(url.host?.lowercase(Locale.getDefault()))) {
            activity.runOnUiThread { runOpenWebPage(this, call, whitelists) }
        } else {
            bridge.callPluginMethod("Browser", "open", call)
        }
    }

    @PluginMethod
    fun show(call: PluginCall) {
        activity.runOnUiThread { runShowDialog(this, call) }
    }

    @ActivityCallback
    fun chooseFileResult(call: PluginCall, result: ActivityResult) {
        // parseResult turns the result code and intent into an array of URIs, or null when the
        // picker was cancelled.
        mUploadCallbackLollipop?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )

        // Clearing stops a later result from reaching the same callback twice.
        mUploadCallbackLollipop = null
    }

    override fun handleOnPause() {
        iAwebView?.onPause()
    }

    override fun handleOnResume() {
        iAwebView?.onResume()
    }

    fun canGoBack(): Boolean {
        // Returns false when no page has been opened.
        return iAwebView?.canGoBack() ?: false
    }

    fun closeDialog() {
        activity.runOnUiThread { runCloseDialog(this) }
    }

    fun goBack() {
        iAwebView?.goBack()
    }

    fun notifyJsCall(name: String, data: JSONObject?) {
        // Sends {event: "jsCall", data: {name, body}} to listeners registered for EV_BROWSER.
        notifyListeners(EV_BROWSER, JSObject().apply {
            put("event", "jsCall")
            put("data", JSONObject(mapOf("name" to name, "body" to data)))
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun openWebPage(call: PluginCall, whitelists: List<String>) {
        val url = call.getString("url")
        if (url == null) {
            call.reject("invalid url")
        }

        // Any earlier dialog is dismissed before the new one replaces it, so only one page dialog
        // stays on screen.
        if (dialog != null) {
            dialog?.dismiss()
        }
        dialog = BrowserDialog(activity, this)
        val window: Window? = dialog?.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.windowAnimations = android.R.style.Animation_Dialog
        // A window feature must be requested before setContentView, which is called further down.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        dialog?.setCancelable(true)

        val main = LinearLayout(activity)
        main.orientation = LinearLayout.VERTICAL

        iAwebView = WebView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            id = 6
            webChromeClient = PluginChromeClient(this@WelmeBexPlugin, call)
            webViewClient = BrowserWebViewClient(this@WelmeBexPlugin, whitelists, 1)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // Package info supplies the app version for the user agent: versionName 2.1 with
            // versionCode 40 makes the suffix end in /2.1#40.
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)

            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                setSupportMultipleWindows(false)
                setSupportZoom(false)
                // Text zoom is copied from the main Capacitor WebView, so the page follows the
                // same font scaling.
                textZoom = bridge.webView.settings.textZoom
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                // No-cache mode makes each load fetch from the network instead of the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                userAgentString =
                    userAgentString + " ForcetellerAndroid/" + pi.versionName + "#" + pi.versionCode
            }
        }

        // Makes JsBridge callable from page scripts under this global name, for every page loaded
        // in this WebView.
        iAwebView?.addJavascriptInterface(JsBridge(this@WelmeBexPlugin), "forcetellerAndroid")
        iAwebView?.let {
            // Third-party cookies are accepted for this WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
            it.loadUrl(url!!)
            it.requestFocus()
            it.requestFocusFromTouch()
        }

        val webViewContainer = RelativeLayout(activity)
        webViewContainer.addView(iAwebView)

        main.addView(webViewContainer)

        // Full-size attributes are built from a copy and applied after show(), so the dialog fills
        // the screen instead of keeping its default size.
        val lp2 = WindowManager.LayoutParams()
        lp2.copyFrom(dialog?.window?.attributes)
        lp2.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp2.height = ViewGroup.LayoutParams.MATCH_PARENT

        dialog?.setContentView(main)
        dialog?.show()
        dialog?.window?.attributes = lp2
    }

    fun sendBackButtonEvent() {
        iAwebView?.evaluateJavascript(
            """
                var event = document.createEvent('Events');
                event.initEvent('backbutton', false, false);
                window.dispatchEvent(event);
            """.trimIndent(), null
        )
    }

    @SuppressLint("MissingPermission")
    fun shouldOverrideUrlLoading(view: WebView?, url: Uri?, whitelists: List<String>): Boolean {
        // Returning true stops the WebView from loading the URL. Only whitelisted http(s) hosts,
        // unknown schemes and a null URL return false and load in place.
        when (url?.scheme?.lowercase(Locale.getDefault())) {
            "intent", "market", "mailto" -> {
                try {
                    // The URI is parsed into the intent it describes, then BROWSABLE is added and
                    // component and selector are cleared, so only activities that accept browsable
                    // links can receive it, not a named component.
                    val intent: Intent = Intent.parseUri(url.toString(), 0)
                    intent.data = url
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no app can handle the link
                }
                return true
            }

            "forcetellerinternal" -> {
                // This scheme is never loaded; the full URL goes to listeners as a customscheme
                // event.
                notifyListeners(EV_BROWSER, JSObject().apply {
                    put("event", "customscheme")
                    put("data", JSONObject(mapOf("url" to url.toString())))
                })
                return true
            }

            "geo" -> {
                try {
                    val intent: Intent = Intent.parseUri(url.toString(), 0)
                    intent.data = url
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no app can handle the link
                }
                return true
            }

            "sms" -> {
                try {
                    // SENDTO with the sms: URI lets a messaging app open with the recipient filled
                    // in.
                    val sendIntent: Intent = Intent(Intent.ACTION_SENDTO)
                    sendIntent.data = url
                    activity.startActivity(sendIntent)
                } catch (e: ActivityNotFoundException) {
                    // no app can handle the link
                }
                return true
            }

            "tel" -> {
                // ACTION_DIAL opens the dialer with the number entered but does not place the
                // call.
                val dial: Intent = Intent(Intent.ACTION_DIAL)
                dial.data = url
                activity.startActivity(dial)
                return true
            }

            "http", "https" -> {
                // _system=1 hands the link to whatever app handles VIEW for it, bypassing the
                // whitelist.
                if ("1" == url?.getQueryParameter("_system")) {
                    try {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.data = url
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // no app can handle the link
                    }
                    return true
                }

                // The host is compared as given here, without lower-casing; hosts not in the list
                // open in the InAppBrowser, and the WebView stays on its page.
                return if (!whitelists.contains(url?.host)) {
                    if (browser == null) {
                        browser = InAppBrowser(context)
                    }
                    browser?.open(url, null)
                    true
                } else {
                    false
                }
            }

            else -> return false
        }
    }

    companion object {
        const val FILECHOOSER_REQUESTCODE_LOLLIPOP = 2

        /**
         * Shared event name for the jsCall, customscheme and exit notifications.
         */
        const val EV_BROWSER = "evWelmeBex"

        /**
         * value is the JSON-encoded result from evaluateJavascript; a script ending in 1+1 gives
         * the string 2.
         */
        private fun resolveScriptResult(call: PluginCall, value: String?) {
            val obj = JSObject()
            obj.put("result", value)
            call.resolve(obj)
        }

        private fun runExecuteScript(plugin: WelmeBexPlugin, call: PluginCall) {
            val script = call.getString("code")
            // A missing or empty script resolves with no result and runs nothing.
            if (script == null || script.isEmpty()) {
                call.resolve()
            } else {
                plugin.iAwebView?.evaluateJavascript(script) { value -> resolveScriptResult(call, value) }
            }
        }

        private fun runCloseDialog(plugin: WelmeBexPlugin) {
            val webView = plugin.iAwebView ?: return
            // A new client is installed before the blank load, so that load goes through it rather
            // than through the client set up in openWebPage.
            webView.webViewClient = BrowserWebViewClient(plugin, webView, 0)
            webView.loadUrl("about:blank")

            plugin.notifyListeners(EV_BROWSER, JSObject().apply {
                put("event", "exit")
            })
        }

        /**
         * show and hide keep the dialog and WebView, so page state survives; both resolve even
         * when no dialog exists.
         */
        private fun runShowDialog(plugin: WelmeBexPlugin, call: PluginCall) {
            plugin.dialog?.show()
            call.resolve()
        }

        private fun runHideDialog(plugin: WelmeBexPlugin, call: PluginCall) {
            plugin.dialog?.hide()
            call.resolve()
        }

        private fun runOpenWebPage(plugin: WelmeBexPlugin, call: PluginCall, whitelists: List<String>) {
            // The call resolves only after openWebPage has built and shown the dialog on the UI
            // thread.
            plugin.openWebPage(call, whitelists)
            call.resolve()
        }
    }
}
