// Stand-in for Play services' DeviceMetaData: keeps the values it is built from.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;

public final class DeviceMetaData {
    public static final Parcelable.Creator<DeviceMetaData> CREATOR = new app.parcel.ParcelableCreator(8);
    public int a;
    public long b;
    public boolean c;
    public boolean d;

    public DeviceMetaData(int a, long b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
