// Stand-in for Play services' ProxyRequest: keeps the values it is built from.
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;

public final class ProxyRequest {
    public int a;
    public String b;
    public int c;
    public long d;
    public byte[] e;
    public Bundle f;

    public ProxyRequest(int a, String b, int c, long d, byte[] e, Bundle f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
