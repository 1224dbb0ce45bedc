// Stand-in for Play services' zzd: keeps the values it is built from.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zzd {
    public IBinder a;

    public zzd(IBinder a) {
        this.a = a;
    }
}
