// Stand-in for Play services' zzh: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzh {
    public static final Parcelable.Creator<zzh> CREATOR = new app.fido.parcel.Fido2ParcelCreator(22);
    public byte[] a;
    public boolean b;

    public zzh(byte[] a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
