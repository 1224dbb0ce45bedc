// Stand-in for Firebase Auth's internal callback told of each user the backend signs in.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public interface SignInListener {
    void onSignedIn(FirebaseUser user);
}
