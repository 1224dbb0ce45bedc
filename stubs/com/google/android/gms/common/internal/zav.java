// Stand-in for Play services' zav: keeps the values it is built from.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public static final Parcelable.Creator<zav> CREATOR = new auth.parcel.ParcelCreator(8);
    public int a;
    public IBinder b;
    public ConnectionResult c;
    public boolean d;
    public boolean e;

    public zav(int a, IBinder b, ConnectionResult c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
