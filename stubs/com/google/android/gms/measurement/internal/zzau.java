// Stand-in for Play services' zzau: keeps the values it is built from.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.g_2;

public final class zzau implements Parcelable {
    public static final Parcelable.Creator<zzau> CREATOR = new app.parcel2.ParcelCreator(1);
    public Bundle a;

    public zzau(Bundle a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = g_2.x(20293, parcel);
        g_2.k(parcel, 2, a, false);
        g_2.z(start, parcel);
    }
}
