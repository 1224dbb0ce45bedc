// Stand-in for Play services' zzu: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class zzu {
    public static final Parcelable.Creator<zzu> CREATOR = new app.fido.parcel.MultiParcelCreator(2);
    public boolean a;

    public zzu(boolean a) {
        this.a = a;
    }
}
