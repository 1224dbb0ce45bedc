// Stand-in for Play services' zzlj: keeps the values it is built from.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzlj implements Parcelable {
    public static final Parcelable.Creator<zzlj> CREATOR = new app.parcel2.ParcelCreator(3);
    public int a;
    public String b;
    public long c;
    public Long d;
    public String e;
    public String f;
    public Double g;

    /** A float value (id 5) stands in for the double when there is none. */
    public zzlj(int a, String b, long c, Long d, Float floatValue, String e, String f, Double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g == null && floatValue != null ? Double.valueOf(floatValue) : g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        app.parcel2.ParcelCreator.writeUserAttribute(this, parcel);
    }
}
