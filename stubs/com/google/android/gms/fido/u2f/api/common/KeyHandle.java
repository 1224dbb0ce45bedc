// Stand-in for Play services' KeyHandle: keeps the values it is built from.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.List;

public final class KeyHandle {
    public static final Parcelable.Creator<KeyHandle> CREATOR = new app.fido.parcel.MultiParcelCreator(6);
    public int a;
    public String b;
    public List<Transport> c;
    public byte[] d;

    public KeyHandle(int a, String b, List<Transport> c, byte[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
