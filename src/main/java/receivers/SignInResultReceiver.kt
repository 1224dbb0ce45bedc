package receivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import broadcast.LocalBroadcasts
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.ActivityFlows
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.zze

/**
 * Takes the web sign-in's answer from GenericIdpActivity: signs in with the provider's tokens and
 * completes [source] with that, or fails it with the provider's error, or cancels it. Then it
 * unregisters itself and ends the flow in [state], so another can start.
 */
class SignInResultReceiver(
    private val state: ActivityFlows.WebSignInState,
    private val activity: Activity,
    private val source: TaskCompletionSource<AuthResult>,
    private val auth: FirebaseAuth
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Unregisters and clears the flow first, so the flow ends even if signing in fails, and
        // another sign-in can start.
        LocalBroadcasts.getInstance(activity).unregisterReceiver(this)
        state.receiver = null
        state.inProgress = false
        val error = intent.getStringExtra(GenericIdpActivity.ERROR)
        when {
            // Cancel wins over an error, and only when neither is set are the tokens used. The try
            // variants leave source alone if it is already complete.
            intent.getBooleanExtra(GenericIdpActivity.CANCELED, false) -> source.trySetCanceled()
            error != null -> source.trySetException(FirebaseException(error))
            else -> auth.c(
                zze(
                    intent.getStringExtra(GenericIdpActivity.KEY_PROVIDER_ID),
                    intent.getStringExtra(GenericIdpActivity.ID_TOKEN),
                    intent.getStringExtra(GenericIdpActivity.ACCESS_TOKEN),
                    null, null, null, null
                )
            ).addOnSuccessListener { source.trySetResult(it) }
                .addOnFailureListener { source.trySetException(it) }
        }
    }
}
