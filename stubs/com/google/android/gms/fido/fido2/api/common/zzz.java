// Stand-in for Play services' zzz: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzz {
    public static final Parcelable.Creator<zzz> CREATOR = new auth.parcel.ParcelCreator(27);
    public boolean a;

    public zzz(boolean a) {
        this.a = a;
    }
}
