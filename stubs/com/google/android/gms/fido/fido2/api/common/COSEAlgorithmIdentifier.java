// Stand-in for Play services' COSEAlgorithmIdentifier: a COSE algorithm, looked up by the value a parcel holds.
package com.google.android.gms.fido.fido2.api.common;

public enum COSEAlgorithmIdentifier {
    ES256(-7), EDDSA(-8), ES384(-35), ES512(-36), PS256(-37), PS384(-38), PS512(-39), RS256(-257), RS384(-258), RS512(-259), RS1(-65535);

    public final int value;

    COSEAlgorithmIdentifier(int value) {
        this.value = value;
    }

    public static COSEAlgorithmIdentifier a(int value) throws app.fido.parcel.InvalidCoseAlgorithmException {
        for (COSEAlgorithmIdentifier each : values()) {
            if (each.value == value) {
                return each;
            }
        }
        throw new app.fido.parcel.InvalidCoseAlgorithmException("COSEAlgorithmIdentifier " + value + " not supported");
    }
}
