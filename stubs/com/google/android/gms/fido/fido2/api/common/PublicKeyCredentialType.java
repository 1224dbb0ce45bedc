// Stand-in for Play services' PublicKeyCredentialType: a credential type, looked up by the value a parcel holds.
package com.google.android.gms.fido.fido2.api.common;

public enum PublicKeyCredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    PublicKeyCredentialType(String value) {
        this.value = value;
    }

    public static PublicKeyCredentialType a(String value) throws app.fido.parcel.InvalidPublicKeyTypeException {
        for (PublicKeyCredentialType each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        throw new app.fido.parcel.InvalidPublicKeyTypeException("PublicKeyCredentialType " + value + " not supported");
    }
}
