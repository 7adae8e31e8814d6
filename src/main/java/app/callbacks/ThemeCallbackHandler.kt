/*
 * Implements three unrelated callback interfaces in one class, and casts the constructor's target
 * to a different concrete type for each one, so an instance only works for the callback whose
 * target type it was built with. For an activity result, it reads a reward flag and a request
 * number from the returned intent. On a reward it credits the theme detail activity and logs a
 * click event. get() switches on type, and window insets are passed to a static handler.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import adprocess.AdProcessTarget
import track.logEvent
import app.keyboard.tracking.TmUnlockRw
import app.ui.viewtree.InsetsListener
import app.ui.viewtree.ViewInsets
import com.kk.valtara.tradplus.ad.nativeinter.TradPlusNativeInterAdActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import app.util.LogUtil
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.NetworkConfig
import app.di.Supplier

class ThemeCallbackHandler(val target: Any, val type: Int) : ActivityResultCallback<ActivityResult>, InsetsListener, Supplier<Any?> {

    /**
     * Casts target to TradPlusNativeInterAdActivity before delegating, so any other target type
     * throws ClassCastException here.
     */
    override fun onApplyWindowInsets(v: View, insets: ViewInsets): ViewInsets =
        TradPlusNativeInterAdActivity.onApplyWindowInsets(target as TradPlusNativeInterAdActivity, v, insets)

    // type selects which value get() produces
    override fun get(): Any? = when (type) {
        // Type 2 casts target to AdProcessTarget. Every other type, including 0, casts it to
        // NetworkConfig and returns a message built from its networkKey.
        2 -> AdResponseAdProcessCallback.k(target as AdProcessTarget)
        else -> "Load network from json config completed successfully: " + (target as NetworkConfig).networkKey
    }

    /**
     * A result code other than RESULT_OK, or a null data intent, returns without crediting or
     * logging anything.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            // Missing extras default to false and 0, so an intent without the flag counts as not
            // rewarded.
            val rewardSuccess = data.getBooleanExtra("galvedex_reward_result", false)
            val requestCode = data.getIntExtra("request", 0)
            val activity = target as ThemeDetailActivity
            LogUtil.d(activity.tag) { "[reward], isRewarded:$rewardSuccess, request:$requestCode" }
            if (rewardSuccess) {
                activity.receiveTaskRewards(true)
                // Request 1 is logged as reward_video. Any other value, including the default 0,
                // is logged as reward_video_timeout.
                val enterType = if (requestCode == 1) {
                    "reward_video"
                } else {
                    "reward_video_timeout"
                }
                val eventParam = TrackSpec()
                // Copies page_name from the activity's launching intent, or an empty string when
                // it is absent.
                eventParam.putExtra("page_name", activity.intent.getStringExtra("page_name") ?: "")
                eventParam.putExtra("enter_type", enterType)
                eventParam.putExtra("oid", TmUnlockRw.instance.oid)
                logEvent("galvedex_reward", "click", eventParam)
            }
        }
    }
}
