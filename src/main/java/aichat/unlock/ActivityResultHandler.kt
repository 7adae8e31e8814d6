/*
 * Routes an activity result to one of two handlers, chosen by `type` and applied to `target`. For
 * type 0, a `RESULT_OK` result whose data carries a true `galvedex_reward_result` extra grants the
 * reward on an `AiChatUnlockDialog` and then reports a `galvedex_reward` click event; a false
 * extra shows its fallback state instead. Any other type works on a `RalveTraWallpaperFragment`:
 * success notifies the gravity wallpaper and reloads the detail view model, and failure writes 3
 * into its state.
 */
package aichat.unlock

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallatro.gwp.notifyGravityWallpaperChanged
import app.di.Supplier
import io.bidmachine.protobuf.sdk.OverlapMetric
import track.getInstallInfo
import track.AnalyticsReporter
import ui.themes.wallpaper.RalveTraWallpaperFragment

/**
 * type 0 requires an AiChatUnlockDialog target, and any other type a RalveTraWallpaperFragment; a
 * mismatch throws ClassCastException.
 */
internal class ActivityResultHandler(
    private val target: Any,
    private val type: Int,
) : ActivityResultCallback<ActivityResult>, Supplier<String> {

    /**
     * Casts `target` to `OverlapMetric.OverlapScope`, so this throws `ClassCastException` for a
     * target of any other type.
     */
    override fun get(): String {
        return "Unsupported OverlapScope - ${(target as OverlapMetric.OverlapScope).name}"
    }

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // For type 0, a non-OK result or a missing intent ends here, so neither the
                    // reward nor the fallback state runs.
                    val data = result.data ?: return
                    val unlocked = data.getBooleanExtra("galvedex_reward_result", false)
                    val host = target as AiChatUnlockDialog
                    if (unlocked) {
                        host.onRewardEarned()
                        // The reward is granted before this check, so a dialog that is no longer
                        // attached to an activity still gets its reward but no analytics event.
                        host.activity?.let { ctx ->
                            val trackSpec = host.buildTrackSpec()
                            val trackContext = getInstallInfo(ctx)
                            // Each extra from the dialog's track spec is added onto the
                            // install-info context before it is reported.
                            for ((key, value) in trackSpec.extras) {
                                trackContext.add(key, value)
                            }
                            AnalyticsReporter.reportEvent("galvedex_reward", "click", trackContext)
                        }
                    } else {
                        host.showFallbackState()
                    }
                }
            }

            else -> {
                val fragment = target as RalveTraWallpaperFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    notifyGravityWallpaperChanged(fragment.requireContext().applicationContext)
                    fragment.detailViewModel.load()
                } else {
                    // On a non-OK result, the state changes without a reload or a wallpaper
                    // notification.
                    fragment.detailViewModel.mutableState.value = 3
                }
            }
        }
    }
}
