// Stand-in for Play services' zak: keeps the values it is built from.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public int a;
    public ConnectionResult b;
    public zav c;

    public zak(int a, ConnectionResult b, zav c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
