// Stand-in for Play services' AuthenticationExtensionsCredPropsOutputs: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class AuthenticationExtensionsCredPropsOutputs {
    public static final Parcelable.Creator<AuthenticationExtensionsCredPropsOutputs> CREATOR = new app.fido.parcel.Fido2ParcelCreator(20);
    public boolean a;

    public AuthenticationExtensionsCredPropsOutputs(boolean a) {
        this.a = a;
    }
}
