// Stand-in for Play services' PublicKeyCredentialRequestOptions: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import java.util.ArrayList;

public final class PublicKeyCredentialRequestOptions {
    public static final Parcelable.Creator<PublicKeyCredentialRequestOptions> CREATOR = new app.fido.parcel.Fido2ParcelCreator(7);
    public byte[] a;
    public Double b;
    public String c;
    public ArrayList<PublicKeyCredentialDescriptor> d;
    public Integer e;
    public TokenBinding f;
    public String g;
    public AuthenticationExtensions h;
    public Long i;

    /**
     * Play services rejects a null a, but this stub stores every argument unchecked.
     */
    public PublicKeyCredentialRequestOptions(byte[] a, Double b, String c, ArrayList<PublicKeyCredentialDescriptor> d, Integer e, TokenBinding f, String g, AuthenticationExtensions h, Long i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
