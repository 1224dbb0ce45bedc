// Stand-in for Play services' zac: keeps the values it is built from.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

public final class zac {
    public static final Parcelable.Creator<zac> CREATOR = new auth.parcel.ParcelCreator(15);
    public int a;
    public String b;
    public int c;

    public zac(int a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
