// Stand-in for Play services' GoogleThirdPartyPaymentExtension: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class GoogleThirdPartyPaymentExtension {
    public static final Parcelable.Creator<GoogleThirdPartyPaymentExtension> CREATOR = new app.fido.parcel.Fido2ParcelCreator(0);
    public boolean a;

    public GoogleThirdPartyPaymentExtension(boolean a) {
        this.a = a;
    }
}
