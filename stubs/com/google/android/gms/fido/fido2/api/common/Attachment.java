// Stand-in for Play services' Attachment: an authenticator attachment, looked up by the value a parcel holds.
package com.google.android.gms.fido.fido2.api.common;

public enum Attachment {
    PLATFORM("platform"), CROSS_PLATFORM("cross-platform");

    public final String value;

    Attachment(String value) {
        this.value = value;
    }

    public static Attachment a(String value) throws app.fido.parcel.AttachmentException {
        for (Attachment each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        throw new app.fido.parcel.AttachmentException("Attachment " + value + " not supported");
    }
}
