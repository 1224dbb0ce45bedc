// Stand-in for Play services' zat: keeps the values it is built from.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class zat {
    public static final Parcelable.Creator<zat> CREATOR = new auth.parcel.ParcelCreator(7);
    public int a;
    public Account b;
    public int c;
    public GoogleSignInAccount d;

    public zat(int a, Account b, int c, GoogleSignInAccount d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
