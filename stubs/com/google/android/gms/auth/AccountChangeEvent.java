// Stand-in for Play services' AccountChangeEvent: keeps the values it is built from.
package com.google.android.gms.auth;

import android.os.Parcelable;

public final class AccountChangeEvent {
    public static final Parcelable.Creator<AccountChangeEvent> CREATOR = new app.parcel.ParcelableCreator(27);
    public int a;
    public long b;
    public String c;
    public int d;
    public int e;
    public String f;

    public AccountChangeEvent(int a, long b, String c, int d, int e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
