// Stand-in for Play services' AuthenticatorErrorResponse: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class AuthenticatorErrorResponse {
    public static final Parcelable.Creator<AuthenticatorErrorResponse> CREATOR = new app.fido.parcel.Fido2ParcelCreator(25);
    public int a;
    public String b;
    public int c;

    public AuthenticatorErrorResponse(int a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
