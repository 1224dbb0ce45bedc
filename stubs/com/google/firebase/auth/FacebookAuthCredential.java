// Stand-in for Firebase Auth's FacebookAuthCredential: keeps the values it is built from.
package com.google.firebase.auth;

public final class FacebookAuthCredential extends AuthCredential {
    public String a;

    public FacebookAuthCredential(String a) {
        this.a = a;
    }
}
