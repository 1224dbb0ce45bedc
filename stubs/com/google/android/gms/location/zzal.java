// Stand-in for Play services' zzal: keeps the values it is built from.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class zzal {
    public static final Parcelable.Creator<zzal> CREATOR = new app.fido.parcel.MultiParcelCreator(20);
    public long a;
    public int b;
    public int c;
    public long d;

    public zzal(long a, int b, int c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
