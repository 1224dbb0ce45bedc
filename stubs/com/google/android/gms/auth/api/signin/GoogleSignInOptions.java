// Stand-in for Play services' GoogleSignInOptions: keeps the values it is built from.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new app.parcel.ParcelableCreator(25);
    public int a;
    public ArrayList<Scope> b;
    public Account c;
    public boolean d;
    public boolean e;
    public boolean f;
    public String g;
    public String h;
    public HashMap<Integer,GoogleSignInOptionsExtensionParcelable> i;
    public String j;

    public GoogleSignInOptions(int a, ArrayList<Scope> b, Account c, boolean d, boolean e, boolean f, String g, String h, HashMap<Integer,GoogleSignInOptionsExtensionParcelable> i, String j) {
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
    }

    /** The extensions keyed by their type. */
    public static HashMap<Integer, GoogleSignInOptionsExtensionParcelable> p(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.c, extension);
            }
        }
        return byType;
    }
}
