// Stand-in for Firebase Auth's UserProfileChangeRequest: keeps the values it is built from.
package com.google.firebase.auth;

public final class UserProfileChangeRequest {
    public String a;
    public String b;
    public boolean c;
    public boolean d;

    public UserProfileChangeRequest(String a, String b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
