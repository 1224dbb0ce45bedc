package activityresult

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * A _basic_ ActivityResult contract for the common case where
 * you want to navigate to another activity
 * and just want to understand if the activity responded as expected.
 */
class ActivityResultContract : ActivityContract<Intent, ActivityResult>() {

    override fun createIntent(context: ComponentActivity, input: Any?): Intent {
        // The input intent is launched as given. Non-Intent input throws ClassCastException.
        return input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // The code and intent are passed through unparsed.
        return ActivityResult(resultCode, intent)
    }
}
