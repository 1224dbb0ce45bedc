// Stand-in for Play services' zzad: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzad {
    public static final Parcelable.Creator<zzad> CREATOR = new auth.parcel.ParcelCreator(29);
    public boolean a;

    public zzad(boolean a) {
        this.a = a;
    }
}
