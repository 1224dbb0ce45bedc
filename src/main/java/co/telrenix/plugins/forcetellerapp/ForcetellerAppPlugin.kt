/*
 * Gives the web layer install referrer details, the current time zone, an in-app review prompt and
 * a tracking-permission answer, all through one Capacitor plugin. The referrer and review methods
 * are asynchronous and settle the call from their own callbacks. The time zone and tracking
 * methods answer at once. The review path first checks Google Play services through the private
 * availability property.
 */
package co.telrenix.plugins.forcetellerapp

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.b_2
import reviewservice.ReviewServiceHolder
import java.util.TimeZone

@CapacitorPlugin(name = "ForcetellerApp")
class ForcetellerAppPlugin : Plugin() {

  /**
   * Only ConnectionResult.SUCCESS counts; any other status, such as services missing or needing an
   * update, reads as unavailable.
   */
  private val isGooglePlayServicesAvailable: Boolean
    // Check if Google Play Services available
    get() {
      val googleApiAvailability = GoogleApiAvailability.getInstance()
      val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
      return status == ConnectionResult.SUCCESS
    }

  @PluginMethod
  fun getInstallReferrerDetails(call: PluginCall) {
    // A fresh client is built for each call and closed after setup reports a result, whatever the
    // code.
    val referrerClient: InstallReferrerClient =
      InstallReferrerClient.newBuilder(context).build()
    referrerClient.startConnection(object : InstallReferrerStateListener {
      override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
          InstallReferrerClient.InstallReferrerResponse.OK -> {
            val response: ReferrerDetails = referrerClient.installReferrer
            // Timestamps are passed through in seconds, as their keys say, and
            // googlePlayInstantParam is returned under the shorter key "googlePlayInstant".
            call.resolve(
              JSObject()
                .put("installReferrer", response.installReferrer)
                .put(
                  "referrerClickTimestampSeconds",
                  response.referrerClickTimestampSeconds
                )
                .put(
                  "referrerClickTimestampServerSeconds",
                  response.referrerClickTimestampServerSeconds
                )
                .put(
                  "installBeginTimestampSeconds",
                  response.installBeginTimestampSeconds
                )
                .put(
                  "installBeginTimestampServerSeconds",
                  response.installBeginTimestampServerSeconds
                )
                .put(
                  "installVersion",
                  response.installVersion
                )
                .put(
                  "googlePlayInstant",
                  response.googlePlayInstantParam
                )
            )
          }
          InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
            call.reject("InstallReferrerResponse FEATURE_NOT_SUPPORTED")
          }
          InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
            call.reject("InstallReferrerResponse DEVELOPER_ERROR")
          }
          InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
            call.reject("InstallReferrerResponse SERVICE_UNAVAILABLE")
          }
          else -> call.reject("InstallReferrerResponse $responseCode")
        }
        referrerClient.endConnection()
      }

      override fun onInstallReferrerServiceDisconnected() {
        // A lost connection to the referrer service rejects the call.
        call.reject("InstallReferrerResponse onInstallReferrerServiceDisconnected")
      }
    })
  }

  @PluginMethod
  fun getTimeZone(call: PluginCall) {
    val tz = TimeZone.getDefault()
    val ret = JSObject()
    ret.put("id", tz.id)
    // rawOffset is in milliseconds and leaves out daylight saving, so it is divided down to whole
    // minutes. UTC+5:30 gives 19800000 / 60000 = 330, and UTC-5 gives -300.
    ret.put(
      "offset",
      tz.rawOffset / (60 * 1000)
    )
    call.resolve(ret)
  }

  @PluginMethod
  fun requestReview(call: PluginCall) {
    if (isGooglePlayServicesAvailable) {
      // Prefer the application context for the review service
      val appContext = context
      val applicationContext = appContext.applicationContext
      // From here on, this local context shadows the plugin's context property.
      val context = applicationContext ?: appContext
      val reviewManager = b_2(ReviewServiceHolder(context))
      // The review runs in two steps: request the review info, then launch the flow on the current
      // activity with it. A failure at either step rejects with that step's exception.
      val request = reviewManager.requestReviewFlow()
      request.addOnCompleteListener { task: Task<ReviewInfo> ->
        if (task.isSuccessful) {
          val reviewInfo = task.result
          val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
          flow.addOnCompleteListener { reviewFlow ->
            if (reviewFlow.isSuccessful) {
              call.resolve()
            } else {
              call.reject("Request review flow Failed", reviewFlow.exception)
            }
          }
        } else {
          call.reject("Request review flow Failed", task.exception)
        }
      }
    } else {
      call.reject("google service not available")
    }
  }

  @PluginMethod
  fun requestTrackingAuthorization(call: PluginCall) {
    // No permission is requested; the call always resolves with accepted set to true.
    call.resolve(JSObject().put("accepted", true))
  }
}
