/*
 * Routes Capacitor sign-in calls to Firebase Auth, choosing the path by the provider string. Most
 * providers go straight to auth or auth.e. Any other provider opens GenericIdpActivity, registers
 * a local broadcast receiver, marks a shared in-progress state and returns the task of a
 * TaskCompletionSource. Every path yields a task, and the JS call is settled from that task's
 * listeners. Email-link sending builds ActionCodeSettings from the call and reports through a
 * completion listener.
 */
package co.telrenix.plugins.firebase

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences

import androidx.fragment.app.SignInSuccessListener

import com.bumptech.glide.Values
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.zzaaj
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.zzt
import com.google.firebase.auth.internal.zzz

import shared.ProviderBuilder

import broadcast.LocalBroadcasts

import callbacks.EmailLinkRequest
import callbacks.SignInResultCallback

import receivers.SignInResultReceiver

import settings.CodeSettingsBuilder

import org.json.JSONException

@CapacitorPlugin(name = "FirebaseAuth")
class FirebaseAuthPlugin : Plugin() {
  /**
   * Set in load; any plugin method that runs before load throws
   * UninitializedPropertyAccessException.
   */
  lateinit var auth: FirebaseAuth

  override fun load() { this.auth = FirebaseAuth.getInstance() }

  @PluginMethod
  @Throws(JSONException::class)
  fun signIn(call: PluginCall) {
    // takeIf yields null only when the provider option is missing, which leads to the invalid
    // provider rejection. The let block always ends in the listener chain, so it never takes that
    // branch.
    takeIf { call.hasOption("provider") }?.let {
      // Each branch evaluates to a Task, so the success, cancel and failure listeners below are
      // attached whatever the provider. An exception thrown inside a branch, such as from !! on a
      // missing option, leaves signIn before any listener exists.
      when (call.getString("provider")) {
        "google" -> auth.c(GoogleAuthCredential(call.getString("idToken"), null))
        "facebook" -> auth.c(FacebookAuthCredential(call.getString("token")!!))
        "token" -> {
          val token = call.getString("token")!!
          Values.checkNotEmpty(token)
          auth.e.zzC(auth.a, token, auth.i, SignInResultCallback(auth))
        }
        "email" -> {
          val email = call.getString("email")!!
          val emailLink = call.getString("emailLink")!!
          // The link is checked before a credential is built, so a bad link fails at once with
          // IllegalArgumentException rather than through the task.
          if (!EmailAuthCredential.p(emailLink)) {
            throw IllegalArgumentException("Given link is not a valid email link. Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function")
          }
          auth.c(EmailAuthCredential(email, null, emailLink, false, null))
        }
        "anonymous" -> {
          val currentUser: FirebaseUser? = auth.f
          // When auth.f holds a user for which o() is true, no request is sent: its j flag is
          // cleared and an already completed task wraps it.
          if (currentUser != null && currentUser.o()) {
            val user = auth.f as zzz
            user.j = false
            Tasks.forResult<AuthResult>(zzt(user))
          } else {
            auth.e.zzA(auth.a, SignInResultCallback(auth), auth.i)
          }
        }
        else -> {
          // Any other provider id goes through the generic web sign-in activity
          val providerId = call.getString("provider")!!
          val instance = FirebaseAuth.getInstance()
          Values.checkNotEmpty(providerId)
          Values.checkNotNull(instance)
          // facebook.com is refused here unless zzach.zzg returns true for the app.
          if ("facebook.com" == providerId && !zzach.zzg(instance.a)) {
            throw IllegalArgumentException("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.")
          }
          val builder = ProviderBuilder(providerId, instance)
          // A scopes array such as ["email","profile"] is copied into customParameters as a string
          // list, and customParameters later becomes the intent's extras.
          call.getArray("scopes")?.let { scopes: JSArray ->
            builder.customParameters.putStringArrayList(
              "com.google.firebase.auth.KEY_PROVIDER_SCOPES",
              ArrayList(scopes.toList<String>())
            )
          }
          val signInActivity = activity
          val customParameters = builder.customParameters
          Values.checkNotNull(signInActivity)
          val source = TaskCompletionSource<AuthResult>()
          val state = auth.n.b
          // Only one generic sign-in can be pending at a time. While state.inProgress is set, a
          // second request gets an already failed task and no activity is launched.
          if (!state.inProgress) {
            val receiver = SignInResultReceiver(state, signInActivity, source, auth)
            state.receiver = receiver
            // The receiver is registered before the activity starts, so there is a listener when
            // the broadcast arrives. The receiver is also stored on state and given source, whose
            // task this branch returns.
            LocalBroadcasts.getInstance(signInActivity)
              .registerReceiver(receiver, IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"))
            state.inProgress = true
            val applicationContext: Context = signInActivity.applicationContext
            Values.checkNotNull(applicationContext)
            val editor: SharedPreferences.Editor = applicationContext.getSharedPreferences(
              "com.google.firebase.auth.internal.ProcessDeathHelper",
              Context.MODE_PRIVATE
            ).edit()
            val app = auth.a
            app.verifyNotDeleted()
            editor.putString("firebaseAppName", app.name)
            // commit writes synchronously, so the app name is stored before GenericIdpActivity is
            // launched.
            editor.commit()
            val intent = Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN")
            intent.setClass(signInActivity, GenericIdpActivity::class.java)
            intent.setPackage(signInActivity.packageName)
            intent.putExtras(customParameters)
            signInActivity.startActivity(intent)
            source.task
          } else {
            Tasks.forException<AuthResult>(zzaaj.zza(Status(17057, null, null, null)))
          }
        }
      }.addOnSuccessListener(SignInSuccessListener(call, 1))
        .addOnCanceledListener { signInCanceled(call) }
        .addOnFailureListener { e -> signInFailed(call, e) }
    } ?: run {
      call.reject("invalid provider")
    }
  }

  @PluginMethod
  fun signOut(call: PluginCall) {
    // The call resolves right after auth.d() returns, and no result from it is checked.
    auth.d()
    call.resolve()
  }

  @PluginMethod
  fun sendSignInLinkToEmail(call: PluginCall) {
    val email = call.getString("email")
    val settingsObject = call.getObject("actionCodeSettings")

    val actionCodeSettings = ActionCodeSettings(CodeSettingsBuilder().apply {
      handleCodeInApp = false
      url = settingsObject.optString("url")
      handleCodeInApp = true
      // The bundle id and the package name both fall back to this app's package name when the
      // settings object lacks them.
      iosBundleId = settingsObject.optString("iOSBundleId", context.packageName)
      androidPackageName = settingsObject.optString("androidPackageName", context.packageName)
      installApp = true
      minimumVersion = "12"
      if (url == null) {
        throw IllegalArgumentException("Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()")
      }
    })

    // A missing email throws NullPointerException here, after the settings have already been
    // built.
    Values.checkNotEmpty(email!!)
    if (!actionCodeSettings.g) {
      throw IllegalArgumentException("You must set canHandleCodeInApp in your ActionCodeSettings to true for Email-Link Sign-in.")
    }
    // The outcome reaches JS only through this completion listener, which resolves or rejects
    // through runSendSignInLinkResult.
    EmailLinkRequest(auth, email, actionCodeSettings).send(auth, auth.i, auth.k)
      .addOnCompleteListener { task -> runSendSignInLinkResult(call, this, task) }
  }

  @PluginMethod
  fun isSignInWithEmailLink(call: PluginCall) = JSObject().apply {
    put(
      "valid",
      EmailAuthCredential.p(call.getString("emailLink")!!)
    )
  }.run {
    call.resolve(this)
  }

  companion object {
    private fun signInCanceled(call: PluginCall) = call.reject("canceled")

    /**
     * Only the exception's message is passed to reject, and a message-less exception gives a null
     * reason.
     */
    private fun signInFailed(call: PluginCall, e: Exception) = call.reject(e.message)

    private fun runSendSignInLinkResult(call: PluginCall, plugin: FirebaseAuthPlugin, task: Task<*>) {
      // A failed task that carries no exception rejects with a null message.
      if (task.isSuccessful) call.resolve() else {
        plugin.logTag
        call.reject(task.exception?.message)
      }
    }
  }
}
