// Stand-in for Play services' SafeParcelResponse: keeps the values it is built from.
package com.google.android.gms.common.server.response;

import android.os.Parcel;

public final class SafeParcelResponse {
    public int a;
    public Parcel b;
    public zan c;

    public SafeParcelResponse(int a, Parcel b, zan c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
