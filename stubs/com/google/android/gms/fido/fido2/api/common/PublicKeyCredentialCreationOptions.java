// Stand-in for Play services' PublicKeyCredentialCreationOptions: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import java.util.ArrayList;

public final class PublicKeyCredentialCreationOptions {
    public static final Parcelable.Creator<PublicKeyCredentialCreationOptions> CREATOR = new app.fido.parcel.Fido2ParcelCreator(3);
    public PublicKeyCredentialRpEntity a;
    public PublicKeyCredentialUserEntity b;
    public byte[] c;
    public ArrayList<PublicKeyCredentialParameters> d;
    public Double e;
    public ArrayList<PublicKeyCredentialDescriptor> f;
    public AuthenticatorSelectionCriteria g;
    public Integer h;
    public TokenBinding i;
    public String j;
    public AuthenticationExtensions k;

    /**
     * Play services rejects a null a, b, c or d and an unknown attestation preference in j, but
     * this stub stores all as given.
     */
    public PublicKeyCredentialCreationOptions(PublicKeyCredentialRpEntity a, PublicKeyCredentialUserEntity b, byte[] c, ArrayList<PublicKeyCredentialParameters> d, Double e, ArrayList<PublicKeyCredentialDescriptor> f, AuthenticatorSelectionCriteria g, Integer h, TokenBinding i, String j, AuthenticationExtensions k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
