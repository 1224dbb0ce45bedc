// Stand-in for Firebase Auth's zzau: keeps the values it is built from.
package com.google.firebase.auth;

import android.os.Parcelable;
import com.google.android.gms.internal.firebase_auth_api.zzaea;

public final class zzau {
    public static final Parcelable.Creator<zzau> CREATOR = new app.parcel2.ParcelCreator(22);
    public String a;
    public String b;
    public long c;
    public zzaea d;

    public zzau(String a, String b, long c, zzaea d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
