package activityresult

import results.SynchronousResult
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import compat.PermissionCompat

/**
 * An [ActivityContract] for the [androidx.activity.ComponentActivity.requestPermissions] API. The
 * input type is a valid `String[]` describing the requested permissions (corresponding to the
 * `permissions` parameter of `requestPermissions()`) while the output type is
 * a map of permissions requested to whether they were granted or not
 * (the combined information from `permissions` and `grantResults` in `onRequestPermissionsResult()`).
 */
class PermissionsContract : ActivityContract<Array<String>,
        Map<String, @JvmSuppressWildcards Boolean>>() {
        override fun createIntent(context: ComponentActivity, input: Any?): Intent {
            // The action and extra keys are fixed strings. parseResult reads back the same
            // PERMISSIONS key, so they must stay in step. Non-array input throws
            // ClassCastException.
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
        }

        override fun getSynchronousResult(context: ComponentActivity, input: Any?): SynchronousResult? {

            val permissions = input as Array<String>
            // An empty request has a known answer: an empty map, with no activity started.
            if (permissions.size == 0) {
                return SynchronousResult(emptyMap<String, Boolean>(), 1)
            }
            // One permission not yet granted is enough to return null and go through the real
            // request.
            for (permission in permissions) {
                if (PermissionCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return null
                }
            }
            // This is reached only when every permission is already granted, so each maps to true.
            val result = mutableMapOf<String, Boolean>()

            for (permission in permissions) {
                result[permission] = true
            }

            return SynchronousResult(result, 1)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            // A cancelled result, a missing intent or missing extras all yield an empty map rather
            // than an error.
            if (resultCode != Activity.RESULT_OK) {
                return emptyMap()
            }
            if (intent == null) {
                return emptyMap()
            }
            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults == null || permissions == null) {
                return emptyMap()
            }
            val grantState = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
            // zip stops at the shorter list, so unmatched names or codes are dropped. Duplicate
            // names keep their last grant state.
            return permissions.filterNotNull().zip(grantState).toMap()
        }
    }
