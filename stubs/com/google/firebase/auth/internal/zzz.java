// Stand-in for Firebase Auth's zzz: keeps the values it is built from.
package com.google.firebase.auth.internal;

import android.os.Parcelable;
import com.google.android.gms.internal.firebase_auth_api.zzadg;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zze;
import java.util.ArrayList;

public final class zzz extends FirebaseUser {
    public static final Parcelable.Creator<zzz> CREATOR = new app.parcel2.ParcelCreator(9);
    public zzadg a;
    public zzv b;
    public String c;
    public String d;
    public ArrayList<zzv> e;
    public ArrayList<String> f;
    public String g;
    public Boolean h;
    public zzab i;
    public boolean j;
    public zze k;
    public zzbf l;

    public zzz(zzadg a, zzv b, String c, String d, ArrayList<zzv> e, ArrayList<String> f, String g, Boolean h, zzab i, boolean j, zze k, zzbf l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getEmail() {
        return b.c;
    }

    @Override
    public String getProviderId() {
        return b.b;
    }

    @Override
    public boolean o() {
        return Boolean.TRUE.equals(h);
    }
}
