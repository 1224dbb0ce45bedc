// Stand-in for Play services' ConnectionResult: keeps the values it is built from.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new auth.parcel.ParcelCreator(20);
    public int a;
    public int b;
    public PendingIntent c;
    public String d;

    public ConnectionResult(int a, int b, PendingIntent c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
