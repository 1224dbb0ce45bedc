// Stand-in for Play services' ProtocolVersion: a U2F protocol version, looked up by the value a parcel holds.
package com.google.android.gms.fido.u2f.api.common;

public enum ProtocolVersion {
    UNKNOWN("UNKNOWN"), V1("U2F_V1"), V2("U2F_V2");

    public final String value;

    ProtocolVersion(String value) {
        this.value = value;
    }

    public static ProtocolVersion fromString(String value) throws u2f.ProtocolVersionException {
        for (ProtocolVersion each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        throw new u2f.ProtocolVersionException("ProtocolVersion " + value + " not supported");
    }
}
