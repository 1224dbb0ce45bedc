// Stand-in for Play services' zaa: keeps the values it is built from.
package com.google.android.gms.signin.internal;

import android.content.Intent;

public final class zaa {
    public int a;
    public int b;
    public Intent c;

    public zaa(int a, int b, Intent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
