// Stand-in for Play services' SignInConfiguration: keeps the values it is built from.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInConfiguration {
    public String a;
    public GoogleSignInOptions b;

    public SignInConfiguration(String a, GoogleSignInOptions b) {
        this.a = a;
        this.b = b;
    }
}
