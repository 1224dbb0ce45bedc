// Stand-in for Play services' ErrorCode: an error code, looked up by the value a parcel holds.
package com.google.android.gms.fido.fido2.api.common;

public enum ErrorCode {
    NOT_SUPPORTED_ERR(9), INVALID_STATE_ERR(11), SECURITY_ERR(18), NETWORK_ERR(19), ABORT_ERR(20), TIMEOUT_ERR(23), ENCODING_ERR(27), UNKNOWN_ERR(28), CONSTRAINT_ERR(29), DATA_ERR(30), NOT_ALLOWED_ERR(35), ATTESTATION_NOT_PRIVATE_ERR(36);

    public final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public static ErrorCode toErrorCode(int value) throws app.fido.parcel.ErrorCodeException {
        for (ErrorCode each : values()) {
            if (each.value == value) {
                return each;
            }
        }
        throw new app.fido.parcel.ErrorCodeException("ErrorCode " + value + " not supported");
    }
}
