// Stand-in for an AppLovin internal mediation debugger screen: keeps the context it is handed.
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

public class a_2 {
    public Context context;

    public static void b(a_2 screen, Context context) {
        screen.context = context;
    }
}
