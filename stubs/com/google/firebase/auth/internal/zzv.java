// Stand-in for Firebase Auth's zzv: keeps the values it is built from.
package com.google.firebase.auth.internal;

import android.os.Parcelable;

public final class zzv {
    public static final Parcelable.Creator<zzv> CREATOR = new app.parcel2.ParcelCreator(16);
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public boolean g;
    public String h;

    public zzv(String a, String b, String c, String d, String e, String f, boolean g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
