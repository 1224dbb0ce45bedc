// Stand-in for an AppLovin internal mediation listener: keeps the ad it is handed.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.f_2;

public class a_2 {
    public f_2 ad;

    public static void a(a_2 listener, f_2 ad) {
        listener.ad = ad;
    }
}
