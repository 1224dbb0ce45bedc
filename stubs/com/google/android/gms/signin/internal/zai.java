// Stand-in for Play services' zai: keeps the values it is built from.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.zat;

public final class zai {
    public int a;
    public zat b;

    public zai(int a, zat b) {
        this.a = a;
        this.b = b;
    }
}
