// Stand-in for Play services' TokenBinding: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class TokenBinding {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new app.fido.parcel.Fido2ParcelCreator(12);
    public String a;
    public String b;

    public TokenBinding(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
