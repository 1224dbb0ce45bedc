package callbacks

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.SignInListener

/** Makes each user the backend signs in the current user of [auth]. */
class SignInResultCallback(private val auth: FirebaseAuth) : SignInListener {
    override fun onSignedIn(user: FirebaseUser) {
        // Each call overwrites the earlier value, so the last sign-in wins.
        auth.f = user
    }
}
