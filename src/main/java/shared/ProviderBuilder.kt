package shared

import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity

/** The extras of a web sign-in at [providerId] for [auth]'s app; callers add the scopes to them. */
class ProviderBuilder(providerId: String, auth: FirebaseAuth) {
    /**
     * A fresh Bundle for each builder, holding the provider id and the app name; callers add to
     * it.
     */
    val customParameters = Bundle().apply {
        putString(GenericIdpActivity.KEY_PROVIDER_ID, providerId)
        putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", auth.a.name)
    }
}
