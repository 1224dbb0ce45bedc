// Stand-in for Play services' AuthenticatorSelectionCriteria: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class AuthenticatorSelectionCriteria {
    public static final Parcelable.Creator<AuthenticatorSelectionCriteria> CREATOR = new app.fido.parcel.Fido2ParcelCreator(26);
    public String a;
    public Boolean b;
    public String c;
    public String d;

    public AuthenticatorSelectionCriteria(String a, Boolean b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
