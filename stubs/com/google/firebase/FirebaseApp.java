// Stand-in for Firebase's FirebaseApp: the default app, known by its name.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public String getName() {
        return "[DEFAULT]";
    }

    /** Nothing deletes the app in this stand-in, so it always passes. */
    public void verifyNotDeleted() {
    }
}
