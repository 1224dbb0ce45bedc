// Stand-in for Play services' AuthenticatorAssertionResponse: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class AuthenticatorAssertionResponse {
    public static final Parcelable.Creator<AuthenticatorAssertionResponse> CREATOR = new app.fido.parcel.Fido2ParcelCreator(23);
    public byte[] a;
    public byte[] b;
    public byte[] c;
    public byte[] d;
    public byte[] e;

    /**
     * Play services rejects null required byte arrays, but this stub checks nothing.
     */
    public AuthenticatorAssertionResponse(byte[] a, byte[] b, byte[] c, byte[] d, byte[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
