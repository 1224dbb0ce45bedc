// Stand-in for Play services' PublicKeyCredentialUserEntity: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class PublicKeyCredentialUserEntity {
    public static final Parcelable.Creator<PublicKeyCredentialUserEntity> CREATOR = new app.fido.parcel.Fido2ParcelCreator(10);
    public String a;
    public String b;
    public String c;
    public byte[] d;

    public PublicKeyCredentialUserEntity(String a, String b, String c, byte[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
