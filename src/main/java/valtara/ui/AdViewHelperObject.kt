package valtara.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.kk.valtara.config.AdFoldStyle

/**
 * The view helpers of AdViewHelper.kt under the name their callers use (`AdViewHelper.x(...)`,
 * static from Java).
 */
object AdViewHelper {

    @JvmStatic
    fun startRotation(view: View?) = valtara.ui.startRotation(view)

    @JvmStatic
    fun startPulse(view: View?) = valtara.ui.startPulse(view)

    @JvmStatic
    fun startShake(view: View?) = valtara.ui.startShake(view)

    @JvmStatic
    fun cancelAnimation(view: View?) = valtara.ui.cancelAnimation(view)

    @JvmStatic
    fun createFoldView(style: AdFoldStyle, context: Context): Pair<FrameLayout, ImageView> =
        style.createFoldView(context)

    @JvmStatic
    fun createFoldLayoutParams(style: AdFoldStyle, context: Context, foldStyle: AdFoldStyle): FrameLayout.LayoutParams =
        style.createFoldLayoutParams(context, foldStyle)

    @JvmStatic
    fun describeObject(obj: Any?): String = valtara.ui.describeObject(obj)

    /** [dp] in whole px for [context]; 0 without a context or for dp <= 0. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dpToIntPx(context, dp)

    /** -1 when the resource is missing; see Context.getDimensionPixelSizeSafe. */
    @JvmStatic
    fun getDimensionPixelSizeSafe(resId: Int, context: Context): Int =
        context.getDimensionPixelSizeSafe(resId)

    @JvmStatic
    fun isActivityGone(activity: Activity?): Boolean = valtara.ui.isActivityGone(activity)
}
