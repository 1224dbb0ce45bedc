// Stand-in for Firebase Auth's GithubAuthCredential: keeps the values it is built from.
package com.google.firebase.auth;

/**
 * Unlike Firebase's class, this one does not extend AuthCredential.
 */
public final class GithubAuthCredential {
    public String a;

    public GithubAuthCredential(String a) {
        this.a = a;
    }
}
