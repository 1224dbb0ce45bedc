// Stand-in for Play services' LocationAvailability: keeps the values it is built from.
package com.google.android.gms.location;

public final class LocationAvailability {
    public int a;
    public int b;
    public int c;
    public long d;
    public zzal[] e;

    public LocationAvailability(int a, int b, int c, long d, zzal[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
