// Stand-in for Play services' zzq: keeps the values it is built from.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;

public final class zzq {
    public String a;
    public String b;
    public String c;
    public String d;
    public long e;
    public long f;
    public String g;
    public boolean h;
    public boolean i;
    public long j;
    public String k;
    public long l;
    public long m;
    public int n;
    public boolean o;
    public boolean p;
    public String q;
    public Boolean r;
    public long s;
    public ArrayList<String> t;
    public String u;
    public String v;
    public String w;
    public String x;
    public boolean y;
    public long z;

    public zzq(String a, String b, String c, String d, long e, long f, String g, boolean h, boolean i, long j, String k, long l, long m, int n, boolean o, boolean p, String q, Boolean r, long s, ArrayList<String> t, String u, String v, String w, String x, boolean y, long z) {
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
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
