/*
 * Answers the plugin's login call from the SDK's login callback, so that each outcome (success,
 * cancel or error) settles the call.
 */
package callbacks

import co.telrenix.plugins.facebook.FacebookPlugin
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.facebook.o_2
import com.getcapacitor.JSObject
import com.getcapacitor.Logger
import com.getcapacitor.PluginCall
import org.json.JSONArray
import org.json.JSONObject

/**
 * Settles the login call: the token's fields on success, a null accessToken on cancel, and a
 * rejection with the SDK's message on error.
 */
class FacebookLoginCallback(private val call: PluginCall, private val plugin: FacebookPlugin) :
    FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken
        // The permission sets become JSON arrays and the expiry date becomes its epoch
        // milliseconds, because the call's result must be JSON.
        val accessToken = JSObject()
            .put("token", token.token)
            .put("userId", token.userId)
            .put("applicationId", token.applicationId)
            .put("permissions", JSONArray(token.permissions))
            .put("declinedPermissions", JSONArray(token.declinedPermissions))
            .put("expires", token.expires.time)
        call.resolve(
            JSObject()
                .put("accessToken", accessToken)
                .put("recentlyGrantedPermissions", JSONArray(result.recentlyGrantedPermissions))
                .put("recentlyDeniedPermissions", JSONArray(result.recentlyDeniedPermissions))
        )
    }

    override fun onCancel() {
        // Cancel resolves rather than rejects; the caller tells it apart from success by
        // accessToken being JSON null, not by a missing key.
        call.resolve(JSObject().put("accessToken", JSONObject.NULL))
    }

    override fun onError(error: o_2) {
        // The message is logged under the plugin's tag, and the error object itself goes to reject
        // along with its message.
        Logger.debug(plugin.logTag, "login failed: " + error.message)
        call.reject(error.message, error)
    }
}
