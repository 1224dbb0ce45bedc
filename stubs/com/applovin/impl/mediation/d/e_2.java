// Stand-in for an AppLovin internal mediation listener: keeps the error it is handed.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class e_2 {
    public MaxErrorImpl error;

    public static void m(e_2 listener, MaxErrorImpl error) {
        listener.error = error;
    }
}
