// Stand-in for Play services' CurrentLocationRequest: keeps the values it is built from.
package com.google.android.gms.location;

import android.os.WorkSource;
import com.google.android.gms.internal.location.zze;

/**
 * Stores eight values unchecked in public fields, not behind getters.
 */
public final class CurrentLocationRequest {
    public long a;
    public int b;
    public int c;
    public long d;
    public boolean e;
    public int f;
    public WorkSource g;
    public zze h;

    public CurrentLocationRequest(long a, int b, int c, long d, boolean e, int f, WorkSource g, zze h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
