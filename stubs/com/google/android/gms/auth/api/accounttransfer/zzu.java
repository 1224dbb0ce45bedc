// Stand-in for Play services' zzu: keeps the values it is built from.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;
import java.util.Set;

public final class zzu {
    public static final Parcelable.Creator<zzu> CREATOR = new app.parcel.ParcelableCreator(6);
    public Set<Integer> a;
    public int b;
    public zzw c;
    public String d;
    public String e;
    public String f;

    public zzu(Set<Integer> a, int b, zzw c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
