// Stand-in for AppLovin's AppLovinAdServiceImpl: keeps the ad presenter it is handed.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public com.applovin.impl.adview.activity.b.a_2 presenter;

    public static void a(AppLovinAdServiceImpl service, com.applovin.impl.adview.activity.b.a_2 presenter) {
        service.presenter = presenter;
    }
}
