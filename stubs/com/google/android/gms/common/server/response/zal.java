// Stand-in for Play services' zal: keeps the values it is built from.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import java.util.ArrayList;

public final class zal {
    public static final Parcelable.Creator<zal> CREATOR = new auth.parcel.ParcelCreator(18);
    public int a;
    public String b;
    public ArrayList<zam> c;

    public zal(int a, String b, ArrayList<zam> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
