// Stand-in for Play services' LastLocationRequest: keeps the values it is built from.
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zze;

public final class LastLocationRequest {
    public long a;
    public int b;
    public boolean c;
    public zze d;

    public LastLocationRequest(long a, int b, boolean c, zze d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
