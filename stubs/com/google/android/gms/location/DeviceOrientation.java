// Stand-in for Play services' DeviceOrientation: keeps the values it is built from.
package com.google.android.gms.location;

public final class DeviceOrientation {
    public float[] a;
    public float b;
    public float c;
    public long d;
    public byte e;
    public float f;
    public float g;

    public DeviceOrientation(float[] a, float b, float c, long d, byte e, float f, float g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
