// Stand-in for Firebase Auth's FirebaseAuth: the default app's signed-in user, which the backend
// stand-in signs in from each credential's own values.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.AuthBackend;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.ActivityFlows;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public final FirebaseApp a = FirebaseApp.getInstance();
    public final AuthBackend e = new AuthBackend();
    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** The tenant id, or null for the project's own users. */
    public String i;
    /** The language code of the mails sent, or null for the project's default. */
    public String k;
    public final ActivityFlows n = new ActivityFlows();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Signs in with the credential. */
    public Task<AuthResult> c(AuthCredential credential) {
        return e.zzD(a, credential, i, user -> f = user);
    }

    /** Signs out. */
    public void d() {
        // Firebase also tells its auth-state listeners, while this stub only clears the field.
        f = null;
    }
}
