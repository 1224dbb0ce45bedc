// Stand-in for Play services' FastJsonResponse$Field (FastJsonResponse.Field, a field mapping): read as a nested block whose fields nothing here uses.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class FastJsonResponse$Field {
    public static final Parcelable.Creator<FastJsonResponse$Field> CREATOR = new Parcelable.Creator<FastJsonResponse$Field>() {
        @Override
        public FastJsonResponse$Field createFromParcel(Parcel parcel) {
            // Discards the block's fields, which Play services reads.
            parcel.setDataPosition(com.bumptech.glide.e_2.j0(parcel));
            return new FastJsonResponse$Field();
        }

        @Override
        public FastJsonResponse$Field[] newArray(int size) {
            return new FastJsonResponse$Field[size];
        }
    };
}
