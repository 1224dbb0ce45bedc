// Stand-in for Play services' zzadg (Firebase Auth's token holder): read as a nested block whose fields nothing here uses.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzadg {
    public static final Parcelable.Creator<zzadg> CREATOR = new Parcelable.Creator<zzadg>() {
        @Override
        public zzadg createFromParcel(Parcel parcel) {
            parcel.setDataPosition(com.bumptech.glide.e_2.j0(parcel));
            return new zzadg();
        }

        @Override
        public zzadg[] newArray(int size) {
            return new zzadg[size];
        }
    };
}
