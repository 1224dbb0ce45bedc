// Stand-in for an AppLovin internal ad-view controller: keeps the ad, web view and touch it is handed.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class b_2 {
    public AppLovinAd ad;
    public WebView webView;
    public MotionEvent lastTouch;

    public static void o(b_2 controller, AppLovinAd ad) {
        controller.ad = ad;
    }

    public static void u(b_2 controller, WebView webView) {
        controller.webView = webView;
    }

    public static void m(b_2 controller, MotionEvent event) {
        controller.lastTouch = event;
    }
}
