package s8

import org.json.JSONObject

/** Reads values out of a JSON object: each one read is removed, so what is left are the unread keys. */
class JsonWrapper(val json: JSONObject?) {
    /** The key's value as text, or null when absent; the key is removed. */
    fun stringOf(key: String): String? {
        // A null json reads as absent for every key.
        val obj = json ?: return null
        // Removes the key only when present, so reading the same key again gives null.
        return if (obj.has(key)) obj.optString(key).also { obj.remove(key) } else null
    }
}
