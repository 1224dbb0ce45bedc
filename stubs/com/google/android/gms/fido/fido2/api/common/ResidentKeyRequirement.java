// Stand-in for Play services' ResidentKeyRequirement: a resident key requirement, looked up by the value a parcel holds.
package com.google.android.gms.fido.fido2.api.common;

public enum ResidentKeyRequirement {
    RESIDENT_KEY_DISCOURAGED("discouraged"), RESIDENT_KEY_PREFERRED("preferred"), RESIDENT_KEY_REQUIRED("required");

    public final String value;

    ResidentKeyRequirement(String value) {
        this.value = value;
    }

    public static ResidentKeyRequirement a(String value) throws app.fido.parcel.InvalidResidentKeyException {
        for (ResidentKeyRequirement each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        throw new app.fido.parcel.InvalidResidentKeyException("ResidentKeyRequirement " + value + " not supported");
    }
}
