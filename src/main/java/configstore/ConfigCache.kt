package configstore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Holds one set of configs: the fetched, the activated or the default ones. */
class ConfigCache {
    private var configs: ConfigContainer? = null

    /**
     * Synchronized, so a reader sees the last put or clear made on another thread.
     */
    @Synchronized
    fun get(): ConfigContainer? = configs

    @Synchronized
    fun put(configs: ConfigContainer): Task<ConfigContainer?> {
        this.configs = configs
        // The task is already complete, so callers can chain on it without waiting.
        return Tasks.forResult(configs)
    }

    @Synchronized
    fun clear() {
        configs = null
    }
}
