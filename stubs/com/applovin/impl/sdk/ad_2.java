// Stand-in for an AppLovin internal SDK helper: keeps the weak reference it is handed.
package com.applovin.impl.sdk;

import java.lang.ref.WeakReference;

public class ad_2 {
    public WeakReference<?> reference;

    public static void b(ad_2 helper, WeakReference<?> reference) {
        helper.reference = reference;
    }
}
