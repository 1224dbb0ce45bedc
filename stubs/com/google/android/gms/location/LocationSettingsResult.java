// Stand-in for Play services' LocationSettingsResult: keeps the values it is built from.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult {
    public Status a;
    public LocationSettingsStates b;

    public LocationSettingsResult(Status a, LocationSettingsStates b) {
        this.a = a;
        this.b = b;
    }
}
