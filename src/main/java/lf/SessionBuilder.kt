// Part of the stand-in for Branch's SDK core (sessions, links and requests), kept in the app's lf package.
package lf

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

/**
 * Starts a Branch session for the activity: the referring params come from the link that opened it
 * (the referrer, or else the data of the activity's intent); a link's params are kept as the last
 * attributed touch.
 */
class SessionBuilder(private val activity: Activity) {
    var listener: ((JSONObject?, BranchError?) -> Unit)? = null

    /** Kept for the callers; sessions here are not tied to a package. */
    var bypassPackageCheck = false

    var referrer: Uri? = null

    fun initSession() {
        val error = BranchInstance.unavailable()
        if (error != null) {
            listener?.invoke(null, error)
            return
        }
        // An explicit referrer wins over the intent's data. The unavailable() check above ensures
        // an instance exists.
        val link = BranchLinks.read(referrer ?: activity.intent?.data, BranchInstance.getInstance().branchKey)
        if (link != null) {
            // The timestamp is in epoch milliseconds, which AttributionRequest compares against
            // its window.
            val touch = JSONObject().put("data", link).put("timestamp", System.currentTimeMillis())
            // apply writes to disk later, but a read right after still sees the new value in
            // memory.
            BranchPreferences.getInstance(activity).prefs.edit().putString(LAST_TOUCH, touch.toString()).apply()
        }
        // Without a link, the listener still gets params, with +clicked_branch_link set to false.
        listener?.invoke(link ?: JSONObject().put("+clicked_branch_link", false), null)
    }

    companion object {
        const val LAST_TOUCH = "bnc_last_touch"
    }
}
