// Stand-in for Play services' Scope: keeps the values it is built from.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.g_2;

/**
 * Play services' Scope compares by scope string, but this stub defines no equals or hashCode.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new auth.parcel.ParcelCreator(2);
    public int a;
    public String b;

    public Scope(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = g_2.x(20293, parcel);
        g_2.A(parcel, 1, 4);
        parcel.writeInt(a);
        g_2.s(parcel, 2, b, false);
        g_2.z(start, parcel);
    }
}
