package tracking

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's one Firebase Analytics instance. */
object AnalyticsProvider {
    /**
     * Created once, on first use of the object; get always returns this instance.
     */
    private val analytics = FirebaseAnalytics()

    @JvmStatic
    fun get(): FirebaseAnalytics = analytics
}
