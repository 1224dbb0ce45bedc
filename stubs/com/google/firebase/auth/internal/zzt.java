// Stand-in for Firebase Auth's zzt: keeps the values it is built from.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zze;

public final class zzt implements AuthResult {
    public zzz a;
    public zzr b;
    public zze c;

    public zzt() {
    }

    /** The result of signing in this user. */
    public zzt(zzz user) {
        a = user;
    }

    @Override
    public FirebaseUser getUser() {
        return a;
    }
}
