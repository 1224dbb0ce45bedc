/*
 * Answers a key from the activated configs first, then from the defaults. ConfigValue.source
 * records which one answered: 2 for activated, 1 for default, 0 when neither has the key, which
 * also gives an empty string. Only reads served by the activated configs reach the listeners.
 */
package configstore

import android.util.Log
import java.nio.charset.Charset
import java.util.function.BiConsumer
import java.util.regex.Pattern
import org.json.JSONException

/** Reads config values from the activated configs, then the defaults. */
class ConfigStore(val activatedConfigsCache: ConfigCache, val defaultConfigsCache: ConfigCache) {
    /** Told of each key read from the activated configs. */
    val listeners: MutableSet<BiConsumer<String, ConfigContainer>> = LinkedHashSet()

    fun callListeners(configs: ConfigContainer?, key: String) {
        if (configs == null) return
        // Holds the set's own lock while looping. Each listener gets the key and the whole
        // activated container.
        synchronized(listeners) {
            for (listener in listeners) listener.accept(key, configs)
        }
    }

    fun getValue(key: String): ConfigValue {
        // An activated value wins even when the defaults also hold the key. For example, activated
        // {"a":"x"} and defaults {"a":"y"} give ConfigValue("x", 2).
        getStringFromCache(activatedConfigsCache, key)?.let {
            callListeners(getConfigsFromCache(activatedConfigsCache), key)
            return ConfigValue(it, 2)
        }
        getStringFromCache(defaultConfigsCache, key)?.let { return ConfigValue(it, 1) }
        logParameterValueDoesNotExist(key, "FirebaseRemoteConfigValue")
        return ConfigValue("", 0)
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"

        @JvmField
        val FRONTEND_ENCODING: Charset = Charsets.UTF_8

        @JvmField
        val TRUE_REGEX: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

        /**
         * The empty alternative at the end of the group makes an empty value match as false.
         */
        @JvmField
        val FALSE_REGEX: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        @JvmStatic
        fun getConfigsFromCache(cache: ConfigCache): ConfigContainer? = cache.get()

        @JvmStatic
        fun getStringFromCache(cache: ConfigCache, key: String): String? {
            val configs = getConfigsFromCache(cache) ?: return null
            return try {
                // getString throws JSONException for a missing key. It is turned into null here so
                // that getValue falls through to the next cache.
                configs.configsJson.getString(key)
            } catch (e: JSONException) {
                null
            }
        }

        @JvmStatic
        fun logParameterValueDoesNotExist(key: String, type: String) {
            Log.w(TAG, "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}
