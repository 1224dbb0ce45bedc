// Stand-in for Play services' RegisterRequest: keeps the values it is built from.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

public final class RegisterRequest {
    public static final Parcelable.Creator<RegisterRequest> CREATOR = new app.fido.parcel.MultiParcelCreator(8);
    public String a;
    public String b;
    public int c;
    public byte[] d;

    public RegisterRequest(String a, String b, int c, byte[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
