// Stand-in for Play services' AuthenticatorAttestationResponse: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class AuthenticatorAttestationResponse {
    public static final Parcelable.Creator<AuthenticatorAttestationResponse> CREATOR = new app.fido.parcel.Fido2ParcelCreator(24);
    public byte[] a;
    public byte[] b;
    public byte[] c;
    public String[] d;

    public AuthenticatorAttestationResponse(byte[] a, byte[] b, byte[] c, String[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
