package util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import kotlin.math.roundToInt

/**
 * dp to pixel conversion with the display metrics of the device.
 */
object DensityUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** dp in pixels, rounded to the nearest pixel. */
    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()

    fun dp(dp: Int): Int = dpToPx(dp)

    fun dp2px(dp: Int): Int = dpToPx(dp)

    fun dpToPxFloat(dp: Float): Float = dp * density

    /** px in dp, rounded to the nearest dp. */
    fun pxToDp(px: Int): Int = (px / density).roundToInt()

    fun toDp(px: Int): Int = pxToDp(px)

    /** Starts the intent through the launcher; nothing happens without a launcher or a target. */
    fun launch(launcher: ActivityResultLauncher<Intent>?, intent: Intent) {
        try {
            launcher?.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("DensityUtils", "launch $intent", e)
        }
    }

    /** Launches with the given input; nothing happens without a launcher or a target. */
    fun <I> launchSafely(launcher: ActivityResultLauncher<I>?, input: I) {
        try {
            launcher?.launch(input)
        } catch (e: ActivityNotFoundException) {
            Log.w("DensityUtils", "launch $input", e)
        }
    }
}
