// Stand-in for an AppLovin internal web-view helper: keeps the web view and script it is handed.
package com.applovin.impl.sdk;

import android.webkit.WebView;

public class ae_2 {
    public WebView webView;
    public String script;

    public static void d(ae_2 helper, String script) {
        helper.script = script;
    }

    public static void a(ae_2 helper, WebView webView) {
        helper.webView = webView;
    }
}
