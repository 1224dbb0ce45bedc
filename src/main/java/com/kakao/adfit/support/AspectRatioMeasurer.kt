/*
 * Computes measure specs that keep a width-to-height ratio, for a view to call from its own
 * onMeasure before reading measuredWidth and measuredHeight. Width starts from the shorter side of
 * the current display and is capped by the parent spec and maxWidth. Height follows from the
 * ratio, and both shrink when height would exceed its limit. While no display is known, the capped
 * specs are used as they are. Changing a setting requests layout only when the value differs.
 */
package com.kakao.adfit.support

import android.util.DisplayMetrics
import android.view.Display
import android.view.View

import kotlin.math.min

class AspectRatioMeasurer(
    private val view: View,
    aspectRatio: Float = 16f / 9f,
    maxWidth: Int = 0,
    maxHeight: Int = 0
) {

    var aspectRatio: Float = aspectRatio
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var maxWidth: Int = maxWidth
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var maxHeight: Int = maxHeight
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    /**
     * Holds a full measure spec, mode and size together, not a pixel size. Unpack it with
     * View.MeasureSpec before use.
     */
    var measuredWidth: Int = 0
        private set

    var measuredHeight: Int = 0
        private set

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                this@AspectRatioMeasurer.display = v.display
            }

            override fun onViewDetachedFromWindow(v: View) {
                this@AspectRatioMeasurer.display = null
            }
        })
    }

    /**
     * Assigned only by the attach listener. When the measurer is built for a view that is already
     * attached, no callback fires, so this stays null until the next attach.
     */
    private var display: Display? = null

    private val metrics = DisplayMetrics()

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val hMode = View.MeasureSpec.getMode(heightMeasureSpec)
        if (wMode == View.MeasureSpec.EXACTLY && hMode == View.MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val maxWidthMeasureSpec = resolveSize(widthMeasureSpec, wMode, maxWidth)
        val maxHeightMeasureSpec = resolveSize(heightMeasureSpec, hMode, maxHeight)
        val ratio = aspectRatio
        if (ratio <= 0F) {
            setMeasuredDimension(maxWidthMeasureSpec, maxHeightMeasureSpec)
            return
        }
        val display = display
        if (display == null) {
            setMeasuredDimension(maxWidthMeasureSpec, maxHeightMeasureSpec)
            return
        }
        val metrics = metrics
        display.getMetrics(metrics)
        var targetWidth = min(metrics.widthPixels, metrics.heightPixels)
        if (View.MeasureSpec.getMode(maxWidthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            targetWidth = min(targetWidth, View.MeasureSpec.getSize(maxWidthMeasureSpec))
        }
        if (targetWidth <= 0) {
            targetWidth = View.MeasureSpec.getSize(maxWidthMeasureSpec)
            if (targetWidth <= 0) {
                setMeasuredDimension(maxWidthMeasureSpec, maxHeightMeasureSpec)
                return
            }
        }
        // Rounds to the nearest pixel: ratio 16/9 and width 1080 give 607.5 + 0.5 = 608. If height
        // is capped at AT_MOST 500, height becomes 500 and width becomes 500 × 16/9 + 0.5, which
        // truncates to 889, so the ratio holds against both limits.
        var targetHeight = (targetWidth / ratio + 0.5f).toInt()
        if (View.MeasureSpec.getMode(maxHeightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            val height = View.MeasureSpec.getSize(maxHeightMeasureSpec)
            if (targetHeight > height) {
                targetHeight = height
                targetWidth = (targetHeight * ratio + 0.5f).toInt()
            }
        }
        setMeasuredDimension(
            if (wMode == View.MeasureSpec.EXACTLY) {
                maxWidthMeasureSpec
            } else {
                View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY)
            },
            if (hMode == View.MeasureSpec.EXACTLY) {
                maxHeightMeasureSpec
            } else {
                View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY)
            }
        )
    }

    private fun setMeasuredDimension(width: Int, height: Int) {
        measuredWidth = width
        measuredHeight = height
    }

    /**
     * A positive max turns an AT_MOST or UNSPECIFIED spec into AT_MOST of the smaller limit: max
     * 600 with AT_MOST 1200, or with UNSPECIFIED, gives AT_MOST 600. EXACTLY specs, and any max of
     * 0 or less, pass through unchanged.
     */
    private fun resolveSize(measureSpec: Int, mode: Int, max: Int): Int {
        if (max <= 0 || mode == View.MeasureSpec.EXACTLY) {
            return measureSpec
        }
        val size = when (mode) {
            View.MeasureSpec.UNSPECIFIED -> max
            else /* MeasureSpec.AT_MOST */ -> min(
                max,
                View.MeasureSpec.getSize(measureSpec)
            )
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST)
    }

}
