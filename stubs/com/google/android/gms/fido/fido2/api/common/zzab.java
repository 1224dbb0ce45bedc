// Stand-in for Play services' zzab: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzab {
    public static final Parcelable.Creator<zzab> CREATOR = new auth.parcel.ParcelCreator(28);
    public long a;

    public zzab(long a) {
        this.a = a;
    }
}
