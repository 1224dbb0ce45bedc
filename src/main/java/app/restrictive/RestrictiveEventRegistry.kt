/*
 * Loads per-event parameter restriction rules from the fetched app settings JSON and answers which
 * restriction value applies to an event and parameter pair. loadRestrictiveConfig rebuilds the
 * shared rules list and processEventNames set, and getRestrictiveParam searches that list. Both
 * return early when ErrorLogger reports this object as disabled. Only non-Exception Throwables are
 * passed to ErrorLogger; ordinary exceptions are swallowed.
 */
package app.restrictive

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import errors.ErrorLogger
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object RestrictiveEventRegistry {
    @JvmField
    val rules: ArrayList<RestrictiveRule?> = ArrayList()
    @JvmField
    val processEventNames: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()
    @JvmField
    var loaded = false

    /**
     * Returns the value mapped to paramName in the first rule whose eventName matches. It gives
     * null when nothing matches, on an exception, or when disabled. Example: a rule for event "a"
     * with params {"p": "x"} makes ("a", "p") return "x".
     */
    fun getRestrictiveParam(eventName: String?, paramName: String?): String? {
        if (ErrorLogger.isDisabled(this)) {
            return null
        }
        try {
            // Iterates over a copy so a reload that clears or adds rules does not change the list
            // mid-loop. A failure while copying is caught below and yields null.
            rules.toList().forEach { rule ->
                if (rule != null && eventName == rule.eventName) {
                    rule.restrictiveParams.keys.forEach { key ->
                        if (paramName == key) {
                            return rule.restrictiveParams[key]
                        }
                    }
                }
            }
            return null
        } catch (e: Exception) {
            return null
        } catch (t: Throwable) {
            ErrorLogger.logError(this, t)
            return null
        }
    }

    fun loadRestrictiveConfig() {
        if (ErrorLogger.isDisabled(this)) {
            return
        }
        try {
            val settings =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val restrictiveConfig = settings.restrictiveDataSetting
            // A missing or empty setting returns before anything is cleared, so the previously
            // loaded rules stay in effect.
            if (restrictiveConfig == null || restrictiveConfig.length == 0) {
                return
            }
            val restrictiveConfigJSON = JSONObject(restrictiveConfig)
            // Clearing happens only after the JSON parsed, so malformed config throws first and
            // leaves the old rules intact.
            rules.clear()
            processEventNames.clear()
            val it = restrictiveConfigJSON.keys()
            var eventName: String
            while (it.hasNext()) {
                eventName = it.next() as String
                val rObject = restrictiveConfigJSON.optJSONObject(eventName)
                if (rObject != null) {
                    val jsonRestrictParam = rObject.optJSONObject("restrictive_param")
                    var restrictiveParams: Map<String, String> = HashMap()
                    val rule = RestrictiveRule()
                    rule.eventName = eventName
                    rule.restrictiveParams = restrictiveParams
                    // Only events that have a restrictive_param object become rules. An event with
                    // only process_event_name, such as {"e1": {"process_event_name": 1}}, adds
                    // "e1" to processEventNames and no rule.
                    if (jsonRestrictParam != null) {
                        restrictiveParams = Utility.convertJSONObjectToStringMap(jsonRestrictParam)
                        rule.restrictiveParams = restrictiveParams
                        rules.add(rule)
                    }
                    if (rObject.has("process_event_name")) {
                        processEventNames.add(eventName)
                    }
                }
            }
        } catch (e: Exception) {
            // no-op
        } catch (t: Throwable) {
            ErrorLogger.logError(this, t)
        }
    }
}
