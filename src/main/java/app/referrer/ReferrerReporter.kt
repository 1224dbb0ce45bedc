/*
 * Sends a JSON body by asynchronous POST to a URL read from the app's manifest meta-data, and
 * hands the outcome to ReferrerCallback.
 */
package app.referrer

import android.app.Activity
import android.content.pm.PackageManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.dispatch.HostActivity
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import callback.ReferrerCallback

class ReferrerReporter(activity: HostActivity) {
    @JvmField
    val activity: Activity = activity

    @Throws(PackageManager.NameNotFoundException::class)
    fun reportReferrer(body: JSONObject) {
        val ai = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        // Returns without sending anything when the application has no meta-data bundle or no
        // referrer_report_url entry.
        val url = ai.metaData?.getString("referrer_report_url") ?: return
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = body.toString().toRequestBody(mediaType)
        val request = Request.Builder().url(url).post(requestBody).build()
        val client = OkHttpClient()
        val call: Call = client.newCall(request)
        // The call is enqueued rather than executed, so this returns before the request completes;
        // a new OkHttpClient is built on every call.
        FirebasePerfOkHttpClient.enqueue(call, ReferrerCallback())
    }
}
