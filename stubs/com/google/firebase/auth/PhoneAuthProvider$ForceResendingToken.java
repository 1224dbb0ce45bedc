// Stand-in for Firebase Auth's PhoneAuthProvider$ForceResendingToken: keeps the values it is built from.
package com.google.firebase.auth;

public final class PhoneAuthProvider$ForceResendingToken {

    public PhoneAuthProvider$ForceResendingToken() {
    }
}
