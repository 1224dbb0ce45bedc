/*
 * Bridges a Capacitor JavaScript layer to Google Sign-In on Android. load builds one
 * GoogleSignInClient from a client id resource, and signIn, signOut, trySilentLogin and disconnect
 * all act through that shared client, so load has to succeed before they can do anything.
 * Interactive sign-in starts the client's intent and gets the activity result back in
 * handleSignInResult, which turns it into a Task just as silent login does, then passes completion
 * on through the private overload. The companion's static handlers resolve or reject the
 * PluginCall with account fields or a message, while getSigningCertificateFingerprint separately
 * reports the app's SHA-1 signing fingerprint.
 */
package co.telrenix.plugins.google

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.result.ActivityResult
import app.dispatch.SwitchRunnable
import com.getcapacitor.JSObject
import com.getcapacitor.Logger
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.ActivityCallback
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.telrenix.forceteller.R
import java.security.MessageDigest

@CapacitorPlugin(name = "Google")
class GooglePlugin : Plugin() {
    private var mGooglesignInClient: GoogleSignInClient? = null

    /**
     * A failure while building the client is only logged, so mGooglesignInClient stays null.
     */
    override fun load() {
        try {
            buildGoogleClient()
        } catch (e: Exception) {
            Log.e(logTag, e.message)
        }
    }

    private fun buildGoogleClient() {
        // The same client id is used for both the ID token and the server auth code; true is the
        // forceCodeForRefreshToken flag of requestServerAuthCode.
        val clientId = activity.getString(R.string.google_auth_client_id)
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .requestIdToken(clientId)
            .requestServerAuthCode(clientId, true)
            .requestEmail()

        mGooglesignInClient = GoogleSignIn.getClient(activity, builder.build())
    }

    @PluginMethod
    fun getSigningCertificateFingerprint(call: PluginCall?) {
        val info: PackageInfo
        val packageName = context.packageName
        val pm = context.packageManager
        try {
            info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Only the first signature is hashed. If signatures is null, the !! throws, and the
            // catch reports that through call.error.
            val certificate = info.signatures!![0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            md.update(certificate)
            // With a null call the digest is still worked out, but no result is sent back.
            if (call != null) {
                // Each byte is masked to 0..255 and written as two uppercase hex digits joined by
                // colons, so bytes 0x0A and 0xFF give "0A:FF". A 20-byte SHA-1 digest gives 59
                // characters.
                val fingerprns = md.digest().joinToString(":") {
                    String.format(
                        "%02X",
                        it.toInt() and 0xff
                    )
                }
                val jsObject = JSObject()
                jsObject.put("certificate", fingerprns)
                call.success(jsObject)
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("SignatureFragment", it) }
            call?.error(e.message)
        }
    }

    @PluginMethod
    fun signIn(call: PluginCall) {
        // The string names the @ActivityCallback method below that gets the activity result.
        startActivityForResult(call, mGooglesignInClient?.signInIntent, "handleSignInResult")
    }

    @PluginMethod
    fun signOut(call: PluginCall) {
        val task = mGooglesignInClient?.signOut()
        task?.addOnCompleteListener(activity) { onSignOutComplete(call, it) }
    }

    @PluginMethod
    fun trySilentLogin(call: PluginCall) {
        // The call is saved with the bridge before the asynchronous silent sign-in finishes.
        saveCall(call)
        val task = mGooglesignInClient?.silentSignIn()
        if (task != null) {
            handleSignInResult(call, task)
        }
    }

    @ActivityCallback
    fun handleSignInResult(call: PluginCall, result: ActivityResult) {
        Logger.debug("onActivityResult(${result.resultCode})")
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleSignInResult(call, task)
    }

    @PluginMethod
    fun disconnect(call: PluginCall) {
        val task = mGooglesignInClient?.revokeAccess()
        task?.addOnCompleteListener(activity) { onDisconnectComplete(call, it) }
    }

    private fun handleSignInResult(call: PluginCall, task: Task<GoogleSignInAccount>) {
        // The listener ignores its own argument and passes the original task and call on to
        // execute.
        task.addOnCompleteListener { execute(SwitchRunnable(6, task, call)) }
    }

    companion object {
        const val TAG = "GooglePlugin"

        private const val VERIFY_TOKEN_URL = "https://www.googleapis.com/oauth2/v1/tokeninfo?access_token="
        private const val FIELD_ACCESS_TOKEN = "accessToken"
        private const val FIELD_TOKEN_EXPIRES = "expires"
        private const val FIELD_TOKEN_EXPIRES_IN = "expires_in"

        @JvmStatic
        fun onDisconnectComplete(call: PluginCall, task: Task<*>) {
            if (task.isSuccessful) {
                val jsObject = JSObject()
                jsObject.put("message", "user disconnected")
                call.resolve(jsObject)
            } else {
                call.reject("error disconnecting access")
            }
        }

        @JvmStatic
        fun onSignInResultComplete(call: PluginCall, task: Task<GoogleSignInAccount>) {
            try {
                val account = task.getResult(ApiException::class.java)
                val jsObject = JSObject()

                // serverAuthCode and idToken come from the requestServerAuthCode and
                // requestIdToken options set in buildGoogleClient.
                jsObject.put("serverAuthCode", account!!.serverAuthCode)
                jsObject.put("idToken", account.idToken)
                jsObject.put("email", account.email)
                jsObject.put("userId", account.id)
                jsObject.put("displayName", account.displayName)
                jsObject.put("familyName", account.familyName)
                jsObject.put("givenName", account.givenName)

                call.resolve(jsObject)
            } catch (e: ApiException) {
                call.reject(e.localizedMessage, e.statusCode.toString(), e)
            }
        }

        @JvmStatic
        fun onSignOutComplete(call: PluginCall, task: Task<*>) {
            if (task.isSuccessful) {
                val jsObject = JSObject()
                jsObject.put("message", "user signed out")
                call.resolve(jsObject)
            } else {
                call.reject("error signing out")
            }
        }
    }
}
