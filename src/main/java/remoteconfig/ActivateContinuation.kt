package remoteconfig

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

/** After a successful fetch, activates what was fetched. */
class ActivateContinuation(private val config: FirebaseRemoteConfig) : SuccessContinuation<Void?, Boolean> {
    /**
     * Runs only after the fetch succeeded, and ignores the fetch's result.
     */
    override fun then(result: Void?): Task<Boolean> = config.activate()
}
