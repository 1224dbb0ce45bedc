// Stand-in for Play services' PublicKeyCredentialRpEntity: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class PublicKeyCredentialRpEntity {
    public static final Parcelable.Creator<PublicKeyCredentialRpEntity> CREATOR = new app.fido.parcel.Fido2ParcelCreator(8);
    public String a;
    public String b;
    public String c;

    public PublicKeyCredentialRpEntity(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
