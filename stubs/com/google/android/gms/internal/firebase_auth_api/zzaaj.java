// Stand-in for Firebase Auth's zzaaj: turns a failed call's Status into the exception it fails with.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;

public final class zzaaj {
    private zzaaj() {
    }

    /**
     * Every status becomes a plain FirebaseException here, not one of Firebase Auth's
     * FirebaseAuthException types.
     */
    public static Exception zza(Status status) {
        String message = status.getStatusMessage();
        if (message == null) {
            message = status.getStatusCode() == 17057
                ? "Another web sign-in is already in progress."
                : "Firebase Auth failed with code " + status.getStatusCode() + ".";
        }
        return new FirebaseException(message);
    }
}
