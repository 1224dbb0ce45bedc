// Stand-in for Play services' zzs: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import java.util.List;

public final class zzs {
    public static final Parcelable.Creator<zzs> CREATOR = new app.fido.parcel.MultiParcelCreator(1);
    public List<zzq> a;

    public zzs(List<zzq> a) {
        this.a = a;
    }
}
