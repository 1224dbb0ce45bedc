// Stand-in for Play services' zzac: keeps the values it is built from.
package com.google.android.gms.measurement.internal;

/**
 * Stores eleven values, as passed, in public fields.
 */
public final class zzac {
    public String a;
    public String b;
    public zzlj c;
    public long d;
    public boolean e;
    public String f;
    public zzaw g;
    public long h;
    public zzaw i;
    public long j;
    public zzaw k;

    public zzac(String a, String b, zzlj c, long d, boolean e, String f, zzaw g, long h, zzaw i, long j, zzaw k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
