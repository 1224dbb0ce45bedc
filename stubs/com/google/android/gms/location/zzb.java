// Stand-in for Play services' zzb: keeps the values it is built from.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class zzb {
    public long a;
    public boolean b;
    public WorkSource c;
    public String d;
    public int[] e;
    public boolean f;
    public String g;
    public long h;
    public String i;

    public zzb(long a, boolean b, WorkSource c, String d, int[] e, boolean f, String g, long h, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
