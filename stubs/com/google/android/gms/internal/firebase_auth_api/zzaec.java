// Stand-in for Play services' zzaec (Firebase Auth's TOTP secret): read as a nested block whose fields nothing here uses.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaec {
    public static final Parcelable.Creator<zzaec> CREATOR = new Parcelable.Creator<zzaec>() {
        @Override
        public zzaec createFromParcel(Parcel parcel) {
            parcel.setDataPosition(com.bumptech.glide.e_2.j0(parcel));
            return new zzaec();
        }

        @Override
        public zzaec[] newArray(int size) {
            return new zzaec[size];
        }
    };
}
