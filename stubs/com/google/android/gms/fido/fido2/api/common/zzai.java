// Stand-in for Play services' zzai: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzai {
    public static final Parcelable.Creator<zzai> CREATOR = new app.fido.parcel.Fido2ParcelCreator(2);
    public byte[][] a;

    public zzai(byte[][] a) {
        this.a = a;
    }
}
