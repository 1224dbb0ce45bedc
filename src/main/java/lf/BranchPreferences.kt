// Part of the stand-in for Branch's SDK core (sessions, links and requests), kept in the app's lf package.
package lf

import android.content.Context
import android.content.SharedPreferences

/** Branch's stored settings and state. */
class BranchPreferences private constructor(val prefs: SharedPreferences) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context) =
            BranchPreferences(context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE))
    }
}
