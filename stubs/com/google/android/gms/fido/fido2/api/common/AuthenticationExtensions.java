// Stand-in for Play services' AuthenticationExtensions: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here despite its CREATOR; Play services' class is.
 */
public final class AuthenticationExtensions {
    public static final Parcelable.Creator<AuthenticationExtensions> CREATOR = new app.fido.parcel.Fido2ParcelCreator(19);
    public FidoAppIdExtension a;
    public zzs b;
    public UserVerificationMethodExtension c;
    public zzz d;
    public zzab e;
    public zzad f;
    public zzu g;
    public zzag h;
    public GoogleThirdPartyPaymentExtension i;
    public zzai j;

    public AuthenticationExtensions(FidoAppIdExtension a, zzs b, UserVerificationMethodExtension c, zzz d, zzab e, zzad f, zzu g, zzag h, GoogleThirdPartyPaymentExtension i, zzai j) {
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
    }
}
