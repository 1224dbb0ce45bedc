package callbacks

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth

/** A request for a sign-in link mailed to [email] for [auth]'s app, leading to the url of [settings]. */
class EmailLinkRequest(auth: FirebaseAuth, private val email: String, private val settings: ActionCodeSettings) {
    /**
     * Read once at construction, so send uses this value even if auth changes later.
     */
    private val app = auth.a

    /** Sends the link through [firebaseAuth]'s backend, for the tenant and in the language given. */
    fun send(firebaseAuth: FirebaseAuth, tenantId: String?, languageCode: String?): Task<Void> =
        firebaseAuth.e.zzE(app, email, settings, tenantId, languageCode)
}
