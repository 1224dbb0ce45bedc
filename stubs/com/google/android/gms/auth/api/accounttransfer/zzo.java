// Stand-in for Play services' zzo: keeps the values it is built from.
package com.google.android.gms.auth.api.accounttransfer;

import java.util.ArrayList;
import java.util.Set;

public final class zzo {
    public Set<Integer> a;
    public int b;
    public ArrayList<zzu> c;
    public int d;
    public zzs e;

    public zzo(Set<Integer> a, int b, ArrayList<zzu> c, int d, zzs e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
