// Stand-in for Firebase Auth's EmailAuthCredential: keeps the values it is built from.
package com.google.firebase.auth;

public final class EmailAuthCredential {
    public String a;
    public String b;
    public String c;
    public boolean d;
    public String e;

    public EmailAuthCredential(String a, String b, String c, boolean d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
