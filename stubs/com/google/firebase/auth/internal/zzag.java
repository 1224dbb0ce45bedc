// Stand-in for Firebase Auth's zzag: keeps the values it is built from.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.zzau;
import com.google.firebase.auth.zze;
import java.util.ArrayList;

public final class zzag {
    public ArrayList<PhoneMultiFactorInfo> a;
    public zzai b;
    public String c;
    public zze d;
    public zzz e;
    public ArrayList<zzau> f;

    public zzag(ArrayList<PhoneMultiFactorInfo> a, zzai b, String c, zze d, zzz e, ArrayList<zzau> f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
