// Stand-in for Play services' zzag: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzag {
    public static final Parcelable.Creator<zzag> CREATOR = new app.fido.parcel.Fido2ParcelCreator(1);
    public String a;

    public zzag(String a) {
        this.a = a;
    }
}
