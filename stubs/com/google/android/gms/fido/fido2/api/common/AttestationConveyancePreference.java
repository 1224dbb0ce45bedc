// Stand-in for Play services' AttestationConveyancePreference: an attestation preference, looked up by the value a parcel holds.
package com.google.android.gms.fido.fido2.api.common;

public enum AttestationConveyancePreference {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    public final String value;

    AttestationConveyancePreference(String value) {
        this.value = value;
    }

    public static AttestationConveyancePreference a(String value) throws app.fido.parcel.InvalidAttestationPreferenceException {
        for (AttestationConveyancePreference each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        throw new app.fido.parcel.InvalidAttestationPreferenceException("AttestationConveyancePreference " + value + " not supported");
    }
}
