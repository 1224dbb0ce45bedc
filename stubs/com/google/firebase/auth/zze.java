// Stand-in for Firebase Auth's zze: keeps the values it is built from.
package com.google.firebase.auth;

import android.os.Parcelable;
import com.google.android.gms.internal.firebase_auth_api.zzaec;

public final class zze extends AuthCredential {
    public static final Parcelable.Creator<zze> CREATOR = new app.parcel2.ParcelCreator(27);
    public String a;
    public String b;
    public String c;
    public zzaec d;
    public String e;
    public String f;
    public String g;

    public zze(String a, String b, String c, zzaec d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
