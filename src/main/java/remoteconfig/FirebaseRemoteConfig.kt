package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import concurrent.DirectExecutor
import configstore.ConfigCache
import configstore.ConfigStore
import java.util.concurrent.Executor

/**
 * A namespace's remote config: values fetched from the server wait in the fetched cache until
 * activate() makes them the active ones; getters read the active values, then the defaults.
 */
class FirebaseRemoteConfig {
    /**
     * A direct executor, so continuations run on the thread that completes the task.
     */
    val executor: Executor = DirectExecutor.INSTANCE
    val fetchedConfigsCache = ConfigCache()
    val activatedConfigsCache = ConfigCache()
    val defaultConfigsCache = ConfigCache()
    val fetchHandler = ConfigFetchHandler(fetchedConfigsCache)
    val configStore = ConfigStore(activatedConfigsCache, defaultConfigsCache)

    /** Fetches with the default minimum fetch interval. */
    fun fetch(): Task<Void?> =
        fetchHandler.fetch(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
            .onSuccessTask(DirectExecutor.INSTANCE) { Tasks.forResult<Void?>(null) }

    /** Makes the fetched values the active ones; false when nothing new was fetched since the last activation. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val fetched = fetchedConfigsCache.get()
        // An identity check: if the same container is already active, nothing is new, so this
        // returns false without writing.
        if (fetched == null || fetched === activatedConfigsCache.get()) return Tasks.forResult(false)
        return activatedConfigsCache.put(fetched).continueWith(executor) {
            // Clearing the fetched cache makes the next activate() return false until another
            // fetch.
            fetchedConfigsCache.clear()
            true
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE_FOR_BYTE_ARRAY = ByteArray(0)
    }
}
