// Stand-in for Play services' SignInAccount: keeps the values it is built from.
package com.google.android.gms.auth.api.signin;

public final class SignInAccount {
    public String a;
    public GoogleSignInAccount b;
    public String c;

    public SignInAccount(String a, GoogleSignInAccount b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
