// Stand-in for Play services' GeofencingRequest: keeps the values it is built from.
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zzef;
import java.util.List;

public final class GeofencingRequest {
    public List<zzef> a;
    public int b;
    public String c;

    public GeofencingRequest(List<zzef> a, int b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
