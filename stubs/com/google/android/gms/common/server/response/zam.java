// Stand-in for Play services' zam: keeps the values it is built from.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

public final class zam {
    public static final Parcelable.Creator<zam> CREATOR = new auth.parcel.ParcelCreator(16);
    public FastJsonResponse$Field a;
    public String b;
    public int c;

    public zam(FastJsonResponse$Field a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
