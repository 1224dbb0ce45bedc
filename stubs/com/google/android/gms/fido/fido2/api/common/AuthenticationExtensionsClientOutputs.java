// Stand-in for Play services' AuthenticationExtensionsClientOutputs: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class AuthenticationExtensionsClientOutputs {
    public static final Parcelable.Creator<AuthenticationExtensionsClientOutputs> CREATOR = new app.fido.parcel.Fido2ParcelCreator(18);
    public UvmEntries a;
    public zzf b;
    public AuthenticationExtensionsCredPropsOutputs c;
    public zzh d;

    public AuthenticationExtensionsClientOutputs(UvmEntries a, zzf b, AuthenticationExtensionsCredPropsOutputs c, zzh d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
