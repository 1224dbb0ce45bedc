// Stand-in for Firebase Auth's PhoneAuthCredential: keeps the values it is built from.
package com.google.firebase.auth;

/**
 * Unlike Firebase's class, this one does not extend AuthCredential.
 */
public final class PhoneAuthCredential {
    public String a;
    public String b;
    public boolean c;
    public String d;
    public boolean e;
    public String f;
    public String g;

    public PhoneAuthCredential(String a, String b, boolean c, String d, boolean e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
