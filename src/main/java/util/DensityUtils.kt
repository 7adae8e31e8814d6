package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/**
 * dp to pixel conversion with the display metrics of the device.
 */
object DensityUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** dp in pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()

    /** dp in pixels with the context's display metrics, rounded to the nearest pixel. */
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    fun dp(dp: Int): Int = dpToPx(dp)

    fun dp2px(dp: Int): Int = dpToPx(dp)

    fun dpToPxFloat(dp: Float): Float = dp * density

    fun dpToPxF(dp: Float): Float = dpToPxFloat(dp)

    fun toPx(dp: Float): Float = dpToPxFloat(dp)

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

    /** Asks for the permissions through the launcher; nothing happens without a launcher or a target. */
    fun requestPermissions(launcher: ActivityResultLauncher<Array<String>>?, vararg permissions: String) {
        launchSafely(launcher, arrayOf(*permissions))
    }

    /** Whether the fragment is attached to a live activity and not on its way out. */
    fun isFragmentReady(fragment: Fragment?): Boolean {
        if (fragment == null || !fragment.isAdded || fragment.isDetached || fragment.isRemoving) return false
        val activity = fragment.activity ?: return false
        return !activity.isFinishing && !activity.isDestroyed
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
