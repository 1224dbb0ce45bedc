// Stand-in for Play services' PublicKeyCredentialParameters: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class PublicKeyCredentialParameters {
    public static final Parcelable.Creator<PublicKeyCredentialParameters> CREATOR = new app.fido.parcel.Fido2ParcelCreator(6);
    public String a;
    public Integer b;

    public PublicKeyCredentialParameters(String a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
