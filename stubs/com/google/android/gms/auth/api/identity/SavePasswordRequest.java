// Stand-in for Play services' SavePasswordRequest: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

public final class SavePasswordRequest {
    public SignInPassword a;
    public String b;
    public int c;

    public SavePasswordRequest(SignInPassword a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
