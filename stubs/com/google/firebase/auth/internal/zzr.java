// Stand-in for Firebase Auth's zzr: keeps the values it is built from.
package com.google.firebase.auth.internal;

import android.os.Parcelable;

public final class zzr {
    public static final Parcelable.Creator<zzr> CREATOR = new app.parcel2.ParcelCreator(14);
    public String a;
    public String b;
    public boolean c;

    public zzr(String a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
