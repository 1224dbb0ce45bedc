// Stand-in for Play services' RegisteredKey: keeps the values it is built from.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

public final class RegisteredKey {
    public static final Parcelable.Creator<RegisteredKey> CREATOR = new app.fido.parcel.MultiParcelCreator(10);
    public KeyHandle a;
    public String b;
    public String c;

    public RegisteredKey(KeyHandle a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
