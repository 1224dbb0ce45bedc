// Stand-in for Play services' Transport: a way to reach an authenticator, looked up by the value a parcel holds.
package com.google.android.gms.fido.common;

import android.os.Parcelable;

public enum Transport {
    BLUETOOTH_CLASSIC("bt"), BLUETOOTH_LOW_ENERGY("ble"), NFC("nfc"), USB("usb"), INTERNAL("internal"), HYBRID("cable");

    public static final Parcelable.Creator<Transport> CREATOR = new auth.parcel.ParcelCreator(25);

    public final String value;

    Transport(String value) {
        this.value = value;
    }

    public static Transport a(String value) throws transport.TransportException {
        for (Transport each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        throw new transport.TransportException("Transport " + value + " not supported");
    }
}
