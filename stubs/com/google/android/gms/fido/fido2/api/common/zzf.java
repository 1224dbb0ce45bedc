// Stand-in for Play services' zzf: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzf {
    public static final Parcelable.Creator<zzf> CREATOR = new app.fido.parcel.Fido2ParcelCreator(21);
    public byte[] a;
    public byte[] b;

    public zzf(byte[] a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
