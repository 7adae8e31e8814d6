/*
 * Serves two callback interfaces through one class whose constructor pairs a target object with a
 * kind number that picks the branch. get builds a log message from the target: kind 0 expects a
 * Rendering.CacheType, kind 2 a VersionMilestone and any other kind a NetworkAdapter.
 * onActivityResult with kind 1 expects a WallpaperSetup2Fragment target and an ActivityResult; any
 * other kind expects a PuzzleWallpaperActivity target and a Uri. A target or value of the wrong
 * type for its kind throws ClassCastException.
 */
package ads.rendering

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import app.ads.session.VersionMilestone
import app.torrazo.DiyTrackHelper
import callbacks.ResultCallback
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.quaberia.diy.theme.crop.ImageCropActivity
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import io.bidmachine.NetworkAdapter
import io.bidmachine.protobuf.rendering.Rendering
import util.DensityUtils
import navigation.ActivityLauncher
import supply.ValueSupplier
import wallpaper.setup.WallpaperSetup2Fragment

class TaskDispatcher(val target: Any, val kind: Int) : ValueSupplier,
    ResultCallback {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val target = target as Rendering.CacheType
                "Unsupported CacheType - " + target.name
            }

            2 -> {
                val target = target as VersionMilestone
                "Pause session, milestone updated:\n$target"
            }

            else -> {
                val target = target as NetworkAdapter
                "Initialization completed: " + target.obtainNetworkSdkVersion() + ", " + target.getAdapterVersion()
            }
        }
    }

    override fun onActivityResult(value: Any) {
        when (kind) {
            1 -> {
                val result = value as ActivityResult
                val target = target as WallpaperSetup2Fragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Only an OK result that carries an image Uri opens the theme editor, with the
                    // page spec tagged "wallpaper" and diy_config set to "4".
                    data?.data?.let { imageUri ->
                        val spec = DiyTrackHelper.newPageSpec("wallpaper")
                        spec.putExtra("diy_config", "4")
                        ActivityLauncher.start(
                            target, CreateThemeActivity.createIntent(
                                target.requireContext(), spec, imageUri
                            )
                        )
                    }
                }
                // Runs after every result, including a cancel or missing data, so the dialog is
                // dismissed in each case.
                target.dismissAllowingStateLoss()
            }

            else -> {
                val uri = value as Uri
                val target = target as PuzzleWallpaperActivity
                // Falls back to a fixed aspect ratio when no preview size is known
                val ratio = target.previewSize?.let { it.width / (target.previewSize?.height ?: 1f) } ?: 17f / 12.5f
                val cropIntent = ImageCropActivity.createIntent(
                    target, uri, ratio
                )
                DensityUtils.launch(target.resultLauncher, cropIntent)
            }
        }
    }

}
