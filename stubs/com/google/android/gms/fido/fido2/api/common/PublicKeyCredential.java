// Stand-in for Play services' PublicKeyCredential: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class PublicKeyCredential {
    public static final Parcelable.Creator<PublicKeyCredential> CREATOR = new app.fido.parcel.Fido2ParcelCreator(4);
    public String a;
    public String b;
    public byte[] c;
    public AuthenticatorAttestationResponse d;
    public AuthenticatorAssertionResponse e;
    public AuthenticatorErrorResponse f;
    public AuthenticationExtensionsClientOutputs g;
    public String h;

    /**
     * Play services requires exactly one of d, e and f to be non-null, but this stub checks
     * nothing.
     */
    public PublicKeyCredential(String a, String b, byte[] c, AuthenticatorAttestationResponse d, AuthenticatorAssertionResponse e, AuthenticatorErrorResponse f, AuthenticationExtensionsClientOutputs g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
