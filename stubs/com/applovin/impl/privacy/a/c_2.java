// Stand-in for an AppLovin internal consent flow: keeps the activity it is shown on.
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class c_2 {
    public Activity activity;

    public static void h(c_2 flow, Activity activity) {
        flow.activity = activity;
    }
}
