// Stand-in for Play services' ChannelIdValue: keeps the values it is built from.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

public final class ChannelIdValue {
    public static final Parcelable.Creator<ChannelIdValue> CREATOR = new app.fido.parcel.MultiParcelCreator(5);
    public int a;
    public String b;
    public String c;

    public ChannelIdValue(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
