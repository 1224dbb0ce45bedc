// Stand-in for Play services' zzq: keeps the values it is built from.
package com.google.android.gms.common;

public final class zzq {
    public boolean a;
    public String b;
    public int c;
    public int d;

    public zzq(boolean a, String b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
