/*
 * Polls a view on the main looper until it has stayed visible enough for long enough, then calls
 * onViewable once. The Builder holds the settings, and the constructor clamps them. start posts
 * the first check; each check either fires the callback, which ends polling, or reposts itself
 * after checkIntervalMillis. A check requires window focus and an exposedRatio of at least
 * minRatio, held across checks for durationMillis.
 */
package com.kakao.adfit.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View

class ViewExposureTracker private constructor(builder: Builder) {

    private val name = builder.name
    private val view = builder.targetView
    private val durationMillis = builder.durationMillis.coerceAtLeast(0)
    private val minRatio = ExposureRatios.clampRatio(builder.minRatio)
    private val minWidth = builder.minWidth
    private val minHeight = builder.minHeight
    private val sizeFactor = ExposureRatios.clampRatio(builder.sizeFactor)
    private val onViewable = builder.onViewable

    /**
     * One fifth of the duration, but never under 500 ms: 1000 gives 200, which is raised to 500,
     * and 5000 gives 1000.
     */
    private val checkIntervalMillis: Long = (durationMillis / 5L).coerceAtLeast(500L)

    private var exposureStartMillis = -1L
    private var lastRatio = -1F

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_CHECK_EXPOSURE -> checkExposure()
            }
        }
    }

    fun start() {
        // A pending check means tracking is already running, so a repeated start neither resets
        // the streak nor posts a second chain of messages.
        if (!handler.hasMessages(MSG_CHECK_EXPOSURE)) {
            exposureStartMillis = -1L
            lastRatio = -1F
            handler.sendEmptyMessage(MSG_CHECK_EXPOSURE)
        }
    }

    fun stop() {
        handler.removeMessages(MSG_CHECK_EXPOSURE)
    }

    private fun checkExposure() {
        if (isExposed()) {
            onViewable()
        } else {
            handler.sendEmptyMessageDelayed(MSG_CHECK_EXPOSURE, checkIntervalMillis)
        }
    }

    private fun isExposed(): Boolean {
        if (!view.hasWindowFocus()) {
            exposureStartMillis = -1L
            lastRatio = -1F
            return false
        }

        val ratio = view.exposedRatio(minWidth, minHeight, sizeFactor)

        if (lastRatio != ratio) {
            lastRatio = ratio
            if (ratio > 0) {
                val percents = String.format("%.2f%%", 100F * ratio)
                AdFitLogger.logVerbose("$name is exposed: ratio = $percents")
            } else {
                AdFitLogger.logVerbose("$name is not exposed")
            }
        }

        if (ratio < minRatio) {
            exposureStartMillis = -1L
            return false
        }

        val now = SystemClock.elapsedRealtime()
        // The first qualifying check only marks the start, so at least two checks are needed. With
        // the defaults, checks at roughly 0, 500 and 1000 ms fire on the third.
        if (exposureStartMillis <= 0) {
            exposureStartMillis = now
            return false
        }

        return now - exposureStartMillis >= durationMillis
    }

    class Builder(
        val name: String,
        val targetView: View
    ) {
        var durationMillis: Long = 1000
        var minRatio: Float = 0.5F

        var minWidth: Int = targetView.context.dpInt(200)
        var minHeight: Int = targetView.context.dpInt(50)

        val sizeFactor: Float = ExposureRatios.getExposureRatio(targetView.context)

        /**
         * Calling build() without withOnViewable makes the constructor read this unset property,
         * which throws UninitializedPropertyAccessException.
         */
        lateinit var onViewable: (() -> Unit)
        fun withOnViewable(onViewable: () -> Unit) = apply {
            this.onViewable = onViewable
        }

        fun build(): ViewExposureTracker {
            return ViewExposureTracker(this)
        }
    }

    companion object ExposureRatios {

        private const val MSG_CHECK_EXPOSURE = 0

        fun getExposureRatio(context: Context): Float {
            return if (context.isEnabled()) 72f / 100f else 0f
        }

        /**
         * Values inside 0..1 pass through unchanged. 1.5 becomes 1 and -0.2 becomes 0, while NaN
         * fails both tests and becomes 1.
         */
        private fun clampRatio(ratio: Float): Float {
            return when (ratio) {
                in 0f..1f -> ratio
                else -> {
                    if (ratio <= 0f) {
                        0f
                    } else {
                        1f
                    }
                }
            }
        }

        private fun Context.isEnabled(): Boolean = false
    }

}
