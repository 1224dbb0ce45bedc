// Stand-in for Play services' zzw: keeps the values it is built from.
package com.google.android.gms.auth.api.accounttransfer;

import android.app.PendingIntent;
import android.os.Parcelable;
import java.util.Set;

public final class zzw {
    public static final Parcelable.Creator<zzw> CREATOR = new app.parcel.ParcelableCreator(7);
    public Set<Integer> a;
    public int b;
    public String c;
    public int d;
    public byte[] e;
    public PendingIntent f;
    public DeviceMetaData g;

    public zzw(Set<Integer> a, int b, String c, int d, byte[] e, PendingIntent f, DeviceMetaData g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
