// Stand-in for Play services' zzaea (Firebase Auth's TOTP info): read as a nested block whose fields nothing here uses.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaea {
    public static final Parcelable.Creator<zzaea> CREATOR = new Parcelable.Creator<zzaea>() {
        @Override
        public zzaea createFromParcel(Parcel parcel) {
            parcel.setDataPosition(com.bumptech.glide.e_2.j0(parcel));
            return new zzaea();
        }

        @Override
        public zzaea[] newArray(int size) {
            return new zzaea[size];
        }
    };
}
