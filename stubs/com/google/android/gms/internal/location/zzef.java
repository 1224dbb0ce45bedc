// Stand-in for Play services' zzef (location's geofence): read as a nested block whose fields nothing here uses.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzef {
    public static final Parcelable.Creator<zzef> CREATOR = new Parcelable.Creator<zzef>() {
        @Override
        public zzef createFromParcel(Parcel parcel) {
            parcel.setDataPosition(com.bumptech.glide.e_2.j0(parcel));
            return new zzef();
        }

        @Override
        public zzef[] newArray(int size) {
            return new zzef[size];
        }
    };
}
