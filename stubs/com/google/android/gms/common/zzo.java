// Stand-in for Play services' zzo: keeps the values it is built from.
package com.google.android.gms.common;

import android.os.IBinder;

public final class zzo {
    public String a;
    public boolean b;
    public boolean c;
    public IBinder d;
    public boolean e;
    public boolean f;

    public zzo(String a, boolean b, boolean c, IBinder d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
