// Stand-in for Play services' LocationSettingsStates: keeps the values it is built from.
package com.google.android.gms.location;

import android.os.Parcelable;

/**
 * Stores six flags in public fields rather than behind getters.
 */
public final class LocationSettingsStates {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new app.fido.parcel.MultiParcelCreator(19);
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;

    public LocationSettingsStates(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
