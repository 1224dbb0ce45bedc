// Stand-in for Play services' ConnectionTelemetryConfiguration: keeps the values it is built from.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new auth.parcel.ParcelCreator(11);
    public RootTelemetryConfiguration a;
    public boolean b;
    public boolean c;
    public int[] d;
    public int e;
    public int[] f;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration a, boolean b, boolean c, int[] d, int e, int[] f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
