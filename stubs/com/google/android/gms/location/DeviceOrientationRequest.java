// Stand-in for Play services' DeviceOrientationRequest: keeps the values it is built from.
package com.google.android.gms.location;

public final class DeviceOrientationRequest {
    public long a;
    public boolean b;

    public DeviceOrientationRequest(long a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
