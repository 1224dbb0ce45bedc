/*
 * Runs the support helpers under Robolectric: the activity tracker across an activity's lifecycle,
 * the logger's recorded entries, the aspect-ratio measurer under several size limits, the cookie
 * helper, and the exposure tracker's timed callback. activityWith puts a view at a fixed size into
 * a fresh activity's layout and lets the main looper run. That way the measurer and the exposure
 * tracker see an attached, laid-out view.
 */
package com.kakao.adfit.support

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.recorder.LogRecorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AdFitSupportTest {
    /**
     * Window focus is given and the main looper idled so that layout and anything posted during
     * setup have run before the test goes on.
     */
    private fun activityWith(view: View, width: Int, height: Int): ActivityController<Activity> {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.get().setContentView(FrameLayout(controller.get()).apply { addView(view, width, height) })
        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun activityTrackerFollowsTheLifecycle() {
        // The tracker registers once a process; each test has a new application, so it starts over here.
        (ActivityTracker::class.java.getDeclaredField("registered").apply { isAccessible = true }.get(ActivityTracker) as AtomicBoolean).set(false)
        // The activity is built only after the provider is attached to the application, and each
        // check reads the tracker right after one lifecycle step.
        AdSdkInitProvider().apply { attachInfo(RuntimeEnvironment.getApplication(), null) }
        val controller = Robolectric.buildActivity(Activity::class.java).create().start()
        assertTrue(ActivityTracker.hasStartedActivity())
        assertFalse(ActivityTracker.hasResumedActivity())
        controller.resume()
        assertTrue(ActivityTracker.hasResumedActivity())
        controller.pause().stop()
        assertFalse(ActivityTracker.hasResumedActivity())
        assertFalse(ActivityTracker.hasStartedActivity())
    }

    @Test
    fun loggerRecordsEntries() {
        AdFitLogger.logError("failed")
        AdFitLogger.logInfo("slow", IllegalStateException("late"))
        AdFitLogger.logVerbose("seen")
        // Only the last three entries are taken, so anything logged earlier in the process does
        // not matter. logInfo with a throwable is expected at WARNING, with the throwable's text
        // after a newline.
        val recorded = LogRecorder.events.takeLast(3).map { it.message to it.level }
        assertEquals(listOf("failed" to MatrixLevel.ERROR, "slow\njava.lang.IllegalStateException: late" to MatrixLevel.WARNING,
            "seen" to MatrixLevel.LOG), recorded)
    }

    @Test
    fun aspectRatioMeasures() {
        val view = View(RuntimeEnvironment.getApplication())
        val measurer = AspectRatioMeasurer(view, maxWidth = 200)
        val any = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // Before the view is attached, the width result is the whole AT_MOST spec capped at
        // maxWidth, not a plain size.
        measurer.onMeasure(any, any)
        assertEquals(MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST), measurer.measuredWidth)

        activityWith(view, 10, 10)
        measurer.onMeasure(any, any)
        // The expected sizes keep a 16:9 ratio: 200 wide gives 112.5 high, which is expected as
        // 113.
        assertEquals(listOf(200, 113), listOf(measurer.measuredWidth, measurer.measuredHeight).map { MeasureSpec.getSize(it) })
        measurer.maxWidth = 0
        // With maxWidth 0 the 90 AT_MOST height decides, giving 160 wide; below, maxHeight 45
        // gives 80 wide.
        measurer.onMeasure(any, MeasureSpec.makeMeasureSpec(90, MeasureSpec.AT_MOST))
        assertEquals(listOf(160, 90), listOf(measurer.measuredWidth, measurer.measuredHeight).map { MeasureSpec.getSize(it) })
        measurer.maxHeight = 45
        measurer.onMeasure(any, any)
        assertEquals(listOf(80, 45), listOf(measurer.measuredWidth, measurer.measuredHeight).map { MeasureSpec.getSize(it) })
        val exact = MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY)
        measurer.onMeasure(exact, exact)
        // Exact specs on both sides must come back unchanged as whole specs.
        assertEquals(listOf(exact, exact), listOf(measurer.measuredWidth, measurer.measuredHeight))
    }

    @Test
    fun cookiesAreSetAndRead() {
        CookieHelper.setCookie("https://ads.example.test/", "uid=42")
        // A blank value set after a real one leaves the stored cookie as it was, and another host
        // has no cookie.
        CookieHelper.setCookie("https://ads.example.test/", " ")
        assertEquals("uid=42", CookieHelper.getCookie("https://ads.example.test/"))
        assertNull(CookieHelper.getCookie("https://other.example.test/"))
    }

    @Test
    fun exposureCallsBackOnceAfterItsDuration() {
        val context = RuntimeEnvironment.getApplication()
        val shown = View(context)
        val tooSmall = View(context)
        val calls = mutableListOf<String>()
        activityWith(shown, 300, 100)
        activityWith(tooSmall, 300, 20)
        // Both views are tracked at once. The 300x20 one is never reported. The 300x100 one is
        // reported only once, somewhere between 500 and 1100 ms, and not again after five more
        // seconds.
        for ((name, view) in listOf("shown" to shown, "small" to tooSmall)) {
            ViewExposureTracker.Builder(name, view).withOnViewable { calls.add(name) }.build().start()
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(500))
        assertTrue(calls.isEmpty())
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(listOf("shown"), calls)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(listOf("shown"), calls)
    }
}
