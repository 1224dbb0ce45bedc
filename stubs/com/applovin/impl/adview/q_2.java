// Stand-in for an AppLovin internal interstitial ad dialog: keeps the ad and context it is handed.
package com.applovin.impl.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinAd;

public class q_2 {
    public AppLovinAd ad;
    public Context context;

    public static void e(q_2 dialog, AppLovinAd ad) {
        dialog.ad = ad;
    }

    public static void f(q_2 dialog, Context context) {
        dialog.context = context;
    }
}
