// Stand-in for Play services' LocationRequest: keeps the values it is built from.
package com.google.android.gms.location;

import android.os.Parcelable;
import android.os.WorkSource;
import com.google.android.gms.internal.location.zze;

/**
 * Stores fifteen values unchecked in public fields; Play services hides them behind getters and a
 * Builder.
 */
public final class LocationRequest {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new app.fido.parcel.MultiParcelCreator(15);
    public int a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public int g;
    public float h;
    public boolean i;
    public long j;
    public int k;
    public int l;
    public boolean m;
    public WorkSource n;
    public zze o;

    public LocationRequest(int a, long b, long c, long d, long e, long f, int g, float h, boolean i, long j, int k, int l, boolean m, WorkSource n, zze o) {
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
    }
}
