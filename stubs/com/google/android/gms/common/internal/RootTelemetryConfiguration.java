// Stand-in for Play services' RootTelemetryConfiguration: keeps the values it is built from.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class.
 */
public final class RootTelemetryConfiguration {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new auth.parcel.ParcelCreator(9);
    public int a;
    public boolean b;
    public boolean c;
    public int d;
    public int e;

    public RootTelemetryConfiguration(int a, boolean b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
