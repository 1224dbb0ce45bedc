// Stand-in for Play services' Feature: keeps the values it is built from.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.g_2;

/**
 * Unlike Play services' Feature, which compares name and version, this stub defines no equals or
 * hashCode.
 */
public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new auth.parcel.ParcelCreator(21);
    public String a;
    public int b;
    public long c;

    public Feature(String a, int b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = g_2.x(20293, parcel);
        g_2.s(parcel, 1, a, false);
        g_2.A(parcel, 2, 4);
        parcel.writeInt(b);
        g_2.A(parcel, 3, 8);
        parcel.writeLong(c);
        g_2.z(start, parcel);
    }
}
