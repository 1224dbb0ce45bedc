// Stand-in for Play services' UvmEntry: keeps the values it is built from.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public final class UvmEntry {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new app.fido.parcel.Fido2ParcelCreator(17);
    public int a;
    public short b;
    public short c;

    public UvmEntry(int a, short b, short c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
