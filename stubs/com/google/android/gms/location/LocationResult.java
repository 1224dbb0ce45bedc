// Stand-in for Play services' LocationResult: keeps the values it is built from.
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public final class LocationResult {
    public static final List<Location> b = java.util.Collections.emptyList();
    public List<Location> a;

    public LocationResult(List<Location> a) {
        this.a = a;
    }
}
