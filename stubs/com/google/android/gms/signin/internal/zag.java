// Stand-in for Play services' zag: keeps the values it is built from.
package com.google.android.gms.signin.internal;

import java.util.ArrayList;

public final class zag {
    public String a;
    public ArrayList<String> b;

    public zag(String a, ArrayList<String> b) {
        this.a = a;
        this.b = b;
    }
}
