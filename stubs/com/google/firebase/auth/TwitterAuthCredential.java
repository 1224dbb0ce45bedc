// Stand-in for Firebase Auth's TwitterAuthCredential: keeps the values it is built from.
package com.google.firebase.auth;

/**
 * Unlike Firebase's class, this one does not extend AuthCredential.
 */
public final class TwitterAuthCredential {
    public String a;
    public String b;

    public TwitterAuthCredential(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
