// Stand-in for Play services' FidoAppIdExtension: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class FidoAppIdExtension {
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new app.fido.parcel.MultiParcelCreator(4);
    public String a;

    public FidoAppIdExtension(String a) {
        this.a = a;
    }
}
