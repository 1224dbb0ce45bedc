// Stand-in for Firebase Auth's GoogleAuthCredential: keeps the values it is built from.
package com.google.firebase.auth;

public final class GoogleAuthCredential extends AuthCredential {
    public String a;
    public String b;

    public GoogleAuthCredential(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
