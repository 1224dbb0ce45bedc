// Stand-in for an AppLovin internal ad web-view tracker: keeps the web view and event it is handed.
package com.applovin.impl.sdk.a;

import android.webkit.WebView;

public class b_2 {
    public WebView webView;
    public String lastEvent;

    public static void b(b_2 tracker, WebView webView) {
        tracker.webView = webView;
    }

    public static void f(b_2 tracker, String event) {
        tracker.lastEvent = event;
    }
}
