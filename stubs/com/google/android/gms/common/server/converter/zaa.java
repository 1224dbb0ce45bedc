// Stand-in for Play services' zaa: keeps the values it is built from.
package com.google.android.gms.common.server.converter;

public final class zaa {
    public int a;
    public StringToIntConverter b;

    public zaa(int a, StringToIntConverter b) {
        this.a = a;
        this.b = b;
    }
}
