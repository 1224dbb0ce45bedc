package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
import configstore.ConfigCache
import configstore.ConfigContainer
import java.util.concurrent.TimeUnit

/** Fetches the server's values into the fetched cache, at most once per minimum fetch interval. */
class ConfigFetchHandler(private val fetchedConfigsCache: ConfigCache) {
    private var lastFetchTime: Long? = null

    /** Within the interval since the last fetch, keeps what was fetched and asks the server nothing. */
    @Synchronized
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<ConfigContainer?> {
        val now = System.currentTimeMillis()
        val last = lastFetchTime
        // Example: 43200 s is 43,200,000 ms. A call at last + 43,199,999 ms returns the cache,
        // while one at last + 43,200,000 ms fetches.
        if (last != null && now < last + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return Tasks.forResult(fetchedConfigsCache.get())
        }
        val builder = ConfigContainer.newBuilder()
        builder.configsJson = ConfigFetchHttpClient.fetch()
        // Set only after the HTTP fetch has returned, so a fetch that throws keeps the previous
        // time.
        lastFetchTime = now
        return fetchedConfigsCache.put(builder.build())
    }

    companion object {
        /**
         * 12 hours: 43,200 seconds.
         */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60L
    }
}
