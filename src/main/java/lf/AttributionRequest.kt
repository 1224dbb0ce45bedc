// Part of the stand-in for Branch's SDK core (sessions, links and requests), kept in the app's lf package.
package lf

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The last-attributed-touch request: answers with the last link that opened the app, when it lies
 * within the attribution window (in days; -1 for no limit).
 */
class AttributionRequest(context: Context, @Suppress("UNUSED_PARAMETER") path: Int) : ServerRequest(context) {
    var listener: ((JSONObject?, BranchError?) -> Unit)? = null
    var latdWindow = -1
    private var post = JSONObject()

    @Throws(JSONException::class)
    fun addParams(params: JSONObject) {
        // -1 means no limit, so the window is sent only when it is 0 or more.
        if (latdWindow > -1) params.put("attribution_window", latdWindow)
    }

    fun setPost(params: JSONObject) {
        post = params
    }

    override fun run(branch: BranchInstance) {
        // A missing or negative window lets any stored touch qualify.
        val window = post.optInt("attribution_window", -1)
        val result = JSONObject().put("attribution_window", window)
        // Example: a window of 7 keeps touches stored up to 604,800,000 ms (7 days) ago. With no
        // stored touch, the result holds only the window.
        BranchPreferences.getInstance(context).prefs.getString(SessionBuilder.LAST_TOUCH, null)?.let { JSONObject(it) }
            ?.takeIf { window < 0 || System.currentTimeMillis() - it.getLong("timestamp") <= TimeUnit.DAYS.toMillis(window.toLong()) }
            ?.also {
                result.put("last_attributed_touch_data", JSONObject().put("data", it.getJSONObject("data")))
                result.put("last_attributed_touch_timestamp", it.getLong("timestamp"))
            }
        // The listener always gets an answer, even when no touch qualifies.
        listener?.invoke(result, null)
    }

    override fun fail(error: BranchError) {
        listener?.invoke(null, error)
    }
}
