// Stand-in for Play services' zzay: a FIDO protocol version, looked up by the value a parcel holds.
package com.google.android.gms.fido.fido2.api.common;

public enum zzay {
    V1("U2F_V1"), V2("U2F_V2"), FIDO2("FIDO2_V1");

    public final String value;

    zzay(String value) {
        this.value = value;
    }

    public static zzay a(String value) throws app.fido.parcel.InvalidProtocolVersionException {
        for (zzay each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        throw new app.fido.parcel.InvalidProtocolVersionException("Protocol version " + value + " not supported");
    }
}
