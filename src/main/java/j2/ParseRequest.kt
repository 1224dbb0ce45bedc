package j2

import android.content.Context
import android.net.Uri
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import lf.BranchError
import lf.BranchInstance
import lf.BranchLinks
import lf.ServerRequest

/** Reads the referring params of the Branch link in the call's "url" and settles the call with them. */
class ParseRequest(private val call: PluginCall, private val data: JSObject, context: Context) : ServerRequest(context) {
    override fun run(branch: BranchInstance) {
        // A missing url gives a null Uri, which is rejected as invalid instead of throwing.
        when (val params = BranchLinks.read(data.getString("url")?.let(Uri::parse), branch.branchKey)) {
            null -> call.reject("invalid url")
            else -> call.resolve(JSObject.fromJSONObject(params))
        }
    }

    /**
     * When Branch is unavailable, the call is rejected with the reason, so it is always settled.
     */
    override fun fail(error: BranchError) = call.reject(error.message)
}
