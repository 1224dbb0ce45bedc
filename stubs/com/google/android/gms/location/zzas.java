// Stand-in for Play services' zzas: keeps the values it is built from.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class zzas {
    public static final Parcelable.Creator<zzas> CREATOR = new app.fido.parcel.MultiParcelCreator(22);
    public int a;
    public int b;
    public int c;
    public int d;

    public zzas(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
