// Stand-in for Play services' zan: keeps the values it is built from.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import java.util.ArrayList;

public final class zan {
    public static final Parcelable.Creator<zan> CREATOR = new auth.parcel.ParcelCreator(17);
    public int a;
    public String b;
    public ArrayList<zal> c;

    public zan(int a, String b, ArrayList<zal> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
