// Stand-in for Play services' zzq: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzq {
    public static final Parcelable.Creator<zzq> CREATOR = new app.fido.parcel.MultiParcelCreator(0);
    public long a;
    public byte[] b;
    public byte[] c;
    public byte[] d;

    public zzq(long a, byte[] b, byte[] c, byte[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
