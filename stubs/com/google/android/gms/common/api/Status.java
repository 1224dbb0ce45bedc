// Stand-in for Play services' Status: the status code and message of an API call, kept as the
// parcel's fields (code, message, resolution, connection result).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;

/**
 * Not Parcelable here despite its CREATOR; Play services' class is.
 */
public final class Status {
    public static final Parcelable.Creator<Status> CREATOR = new auth.parcel.ParcelCreator(3);
    public int a;
    public String b;
    public PendingIntent c;
    public ConnectionResult d;

    public Status(int a, String b, PendingIntent c, ConnectionResult d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public int getStatusCode() {
        return a;
    }

    public String getStatusMessage() {
        return b;
    }
}
