package activityresult

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * An [ActivityContract] for invoking [android.app.Activity.startIntentSender] and
 * using the same input as [android.app.Activity.startIntentSender] and getting the output from
 * the [android.app.Activity.onActivityResult].
 */
class IntentSenderContract : ActivityContract<IntentSenderRequest, ActivityResult>() {

    override fun createIntent(context: ComponentActivity, input: Any?): Intent  {
        // The request travels as an extra under a fixed action. Input that is not an
        // IntentSenderRequest throws ClassCastException.
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input as IntentSenderRequest)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // No parsing is done: the caller gets the raw code and intent.
        return ActivityResult(resultCode, intent)
    }
}
