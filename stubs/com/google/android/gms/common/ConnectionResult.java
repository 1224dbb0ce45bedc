// Stand-in for Play services' ConnectionResult: the status codes of a connection to Play services,
// and the values a parcel builds one from.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISABLED = 3;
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
