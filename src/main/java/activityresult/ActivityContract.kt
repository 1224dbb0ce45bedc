package activityresult

import results.SynchronousResult
import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * An interface for typed ActivityResult APIs.
 *
 * Activities can delegate the task of preparing and parsing activity results to an [ActivityContract], according to a specific API contract. Contracts can operate synchronously
 * or asynchronously, depending on the [getSynchronousResult] method.
 *
 * @param I the type of input required by this contract
 * @param O the type of output corresponding to the activity result
 */
abstract class ActivityContract<in I, out O> {
    /**
     * Create an [Intent] that can be used to start an Activity for result.
     *
     * @param context Context for preparing the intent
     * @param input Typed input to the activity result
     * @return Intent that can be launched with [android.app.Activity.startActivityForResult]
     */
    abstract fun createIntent(context: ComponentActivity, input: Any?): Intent?

    /**
     * Convert [Activity#onActivityResult()][android.app.Activity.onActivityResult] codes into the result value.
     *
     * @param resultCode Result code returned by the Activity result API
     * @param intent Intent returned by the Activity result API. May be null.
     * @return Final value of the Activity result
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

    /**
     * Provides an opportunity to return a synchronous result for the ActivityResult API contract.
     *
     * By default synchronous result path is not supported.
     *
     * @param context Context for preparing the synchronous result
     * @param input Typed input to the activity result
     * @return `null` by default or [SynchronousResult] if the result of the start activity
     *   can be determined without actually starting the underlying activity.
     */

    open fun getSynchronousResult(context: ComponentActivity, input: Any?): SynchronousResult? {
        // Returning null means the outcome is not known in advance. Overrides return a
        // SynchronousResult only when the result can be decided without starting the activity, as
        // the permissions contract does.
        return null
    }

}
