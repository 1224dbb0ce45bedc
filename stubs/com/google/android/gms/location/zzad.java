// Stand-in for Play services' zzad: keeps the values it is built from.
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zze;

public final class zzad {
    public boolean a;
    public zze b;

    public zzad(boolean a, zze b) {
        this.a = a;
        this.b = b;
    }
}
