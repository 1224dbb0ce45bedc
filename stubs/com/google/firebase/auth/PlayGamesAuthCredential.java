// Stand-in for Firebase Auth's PlayGamesAuthCredential: keeps the values it is built from.
package com.google.firebase.auth;

/**
 * Unlike Firebase's class, this one does not extend AuthCredential.
 */
public final class PlayGamesAuthCredential {
    public String a;

    public PlayGamesAuthCredential(String a) {
        this.a = a;
    }
}
