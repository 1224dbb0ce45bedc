// Stand-in for Firebase Auth's zzach: whether an app may sign in to facebook.com through the web flow.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.FirebaseApp;

public final class zzach {
    private zzach() {
    }

    /** Facebook's terms ask apps to sign in through the Facebook SDK; this stand-in lets no app past. */
    public static boolean zzg(FirebaseApp app) {
        return false;
    }
}
