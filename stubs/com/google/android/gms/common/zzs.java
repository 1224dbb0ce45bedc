// Stand-in for Play services' zzs: keeps the values it is built from.
package com.google.android.gms.common;

import android.os.IBinder;

public final class zzs {
    public String a;
    public IBinder b;
    public boolean c;
    public boolean d;

    public zzs(String a, IBinder b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
