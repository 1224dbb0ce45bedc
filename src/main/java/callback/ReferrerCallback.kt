package callback

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** The outcome of a referrer report: logged, and the response closed. */
class ReferrerCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A failure is only logged; nothing retries.
        Log.w("ReferrerReporter", "report to ${call.request().url} failed", e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response even if logging throws.
        response.use { Log.d("ReferrerReporter", "report to ${call.request().url}: ${it.code}") }
    }
}
