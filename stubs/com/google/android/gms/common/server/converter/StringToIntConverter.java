// Stand-in for Play services' StringToIntConverter: keeps the values it is built from.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class StringToIntConverter {
    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new auth.parcel.ParcelCreator(14);
    public ArrayList<zac> a;
    public int b;

    public StringToIntConverter(ArrayList<zac> a, int b) {
        this.a = a;
        this.b = b;
    }
}
