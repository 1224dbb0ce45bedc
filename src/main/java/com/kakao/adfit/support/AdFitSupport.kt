package com.kakao.adfit.support

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import kotlin.math.min

/** The SDK's log tag. */
const val LOG_TAG = "AdFitSDK"

/** dp in pixels, rounded. */
fun Context.dpInt(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * The visible share of the view, 0 to 1: 0 when it is not shown or smaller than minWidth by
 * minHeight. With sizeFactor > 0, a view larger than that share of the screen counts as whole once
 * that much of the screen shows it.
 */
fun View.exposedRatio(minWidth: Int, minHeight: Int, sizeFactor: Float): Float {
    if (!isShown || width <= 0 || height <= 0 || width < minWidth || height < minHeight) return 0f
    val visible = Rect()
    // False when no part of the view is on screen.
    if (!getGlobalVisibleRect(visible)) return 0f
    var area = width.toFloat() * height
    if (sizeFactor > 0f) {
        val metrics = resources.displayMetrics
        // Example: a 1080 by 1920 screen with sizeFactor 0.5 caps the area at 1,036,800 pixels.
        area = min(area, metrics.widthPixels.toFloat() * metrics.heightPixels * sizeFactor)
    }
    // The visible rect can exceed a capped area, so the ratio is held at 1.
    return min(1f, visible.width().toFloat() * visible.height() / area)
}

object PackageInfoUtils {
    /** The hash of the package's signing certificate; 0 when the package is not installed. */
    @Suppress("DEPRECATION")
    fun getPackageHash(context: Context, packageName: String): Int = try {
        // A package with null or empty signatures also gives 0.
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()?.hashCode() ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
