// Stand-in for Play services' zzaw: keeps the values it is built from.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaw implements Parcelable {
    public static final Parcelable.Creator<zzaw> CREATOR = new app.parcel2.ParcelCreator(2);
    public String a;
    public zzau b;
    public String c;
    public long d;

    public zzaw(String a, zzau b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        app.parcel2.ParcelCreator.writeEventParams(this, parcel, flags);
    }
}
