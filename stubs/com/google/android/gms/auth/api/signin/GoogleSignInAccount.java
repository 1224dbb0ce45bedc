// Stand-in for Play services' GoogleSignInAccount: keeps the values it is built from (the parcel's
// fields in id order: version, id, id token, email, display name, photo, server auth code,
// expiry, obfuscated id, scopes, given name, family name).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new app.parcel.ParcelableCreator(24);
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
    public Uri f;
    public String g;
    public long h;
    public String i;
    public ArrayList<Scope> j;
    public String k;
    public String l;

    public GoogleSignInAccount(int a, String b, String c, String d, String e, Uri f, String g, long h, String i, ArrayList<Scope> j, String k, String l) {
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

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, String serverAuthCode,
                               String givenName, String familyName) {
        this(3, id, idToken, email, displayName, null, serverAuthCode, 0L, null, new ArrayList<>(), givenName, familyName);
    }

    public String getId() {
        return b;
    }

    public String getIdToken() {
        return c;
    }

    public String getEmail() {
        return d;
    }

    public String getDisplayName() {
        return e;
    }

    public String getServerAuthCode() {
        return g;
    }

    public String getGivenName() {
        return k;
    }

    public String getFamilyName() {
        return l;
    }
}
