// Stand-in for Play services' ProxyResponse: keeps the values it is built from.
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;

public final class ProxyResponse {
    public int a;
    public int b;
    public PendingIntent c;
    public int d;
    public Bundle e;
    public byte[] f;

    public ProxyResponse(int a, int b, PendingIntent c, int d, Bundle e, byte[] f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
