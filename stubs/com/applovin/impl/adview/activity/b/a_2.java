// Stand-in for an AppLovin internal ad-activity presenter: keeps what it is handed.
package com.applovin.impl.adview.activity.b;

public class a_2 {
    public String lastEvent;

    public static void e(a_2 presenter, String event) {
        presenter.lastEvent = event;
    }
}
