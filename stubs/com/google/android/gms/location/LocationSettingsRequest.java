// Stand-in for Play services' LocationSettingsRequest: keeps the values it is built from.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    public List<LocationRequest> a;
    public boolean b;
    public boolean c;

    public LocationSettingsRequest(List<LocationRequest> a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
