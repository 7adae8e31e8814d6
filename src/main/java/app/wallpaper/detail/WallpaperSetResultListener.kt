/*
 * Handles the result of setting a wallpaper on WallpaperDetailActivity3, and also serves as an
 * Executable and a String Supplier, each casting the same target to a different type, so only the
 * method that matches the target's type can succeed. The result path reads the bundle, updates the
 * view model and may save the wallpaper in the background. After that it either shows a toast and
 * stops, or shows the rate dialog once or opens the result screen, and then tracks the apply.
 */
package app.wallpaper.detail

import androidx.core.os.BundleCompat
import android.os.Bundle
import android.widget.Toast
import action.Executable
import androidx.fragment.app.FragmentResultListener
import app.bootstrap.AppContextHolder
import app.torrazo.DiyTrackHelper
import app.rating.RateDialog
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.result.WallpaperResultActivity
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.utils.app.NetworkUtils
import common.AppCoroutineScope
import coroutines.CoroutineLauncher
import navigation.IntentExtras
import io.bidmachine.protobuf.InitRequest
import app.di.Supplier
import mediation.AdWaterfall
import track.logEvent
import wallpaper.local.saveWallpaper
import wallpaper.setup.SetWallpaperDialog

/**
 * Shared callback: handles the set-wallpaper result for [WallpaperDetailActivity3], sets the model
 * on a bid request builder and supplies the waterfall success log message.
 */
class WallpaperSetResultListener(@JvmField val target: Any) : FragmentResultListener, Supplier<String>, Executable {

    override fun onFragmentResult(
        source: String,
        setResults: Bundle,
    ) {
        // Missing keys fall back to 0, null and false, so an empty bundle skips the wallpaper
        // updates and goes on to the rating and result flow.
        val setWhich = setResults.getInt("key_set_which", 0)
        val usedWallpaper =
            BundleCompat.getParcelable(setResults, "wallpaper", Wallpaper::class.java)
        val isDiyKeyboard = setResults.getBoolean("key_diy_keyboard", false)
        val self = target as WallpaperDetailActivity3
        if (usedWallpaper != null) {
            val current = self.wallpaperViewModel.currentWallpaper
            if (current != null) {
                // The current wallpaper takes over the returned DIY-unlock flag, so the detail
                // screen sees the unlock.
                current.hasUnlockAsDiyKeyboard = usedWallpaper.hasUnlockAsDiyKeyboard
            }
            // Only wallpapers that are neither internal nor a pack are saved locally, and the save
            // runs on AppCoroutineScope.
            if (!usedWallpaper.isInternalWallpaper() && !usedWallpaper.isPack()) {
                CoroutineLauncher.launch(
                    AppCoroutineScope,
                    null,
                    null,
                    { saveWallpaper(usedWallpaper) },
                    3,
                )
            }
            val viewModel = self.wallpaperViewModel
            val itemExtra = viewModel.extraMutable
            val extra = itemExtra.value
            if (extra != null) {
                // The download count goes up by one, say 7 to 8, and the same object is set back
                // so the holder sees a new value.
                extra.download = extra.download + 1
                itemExtra.value = extra
                viewModel.extraReused = true
            }
        }
        // A DIY keyboard result ends here with a toast, so no rate dialog, result screen, finish
        // or tracking follows.
        if (isDiyKeyboard) {
            Toast.makeText(
                AppContextHolder.getInstance().getContext(),
                self.getString(R.string.set_successful),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }
        val rateDialog = RateDialog(self.getApplicationContext(), DiyTrackHelper.pageTitle)
        val sp = rateDialog.preferences
        val navigator = WallpaperDetailNavigator(self)
        // The rate dialog appears at most once: the flag is written right after show, and without
        // a network connection the result screen opens instead.
        if (!sp.getBoolean("com.kikatech.theme.shared.preference.key.RATE", false) &&
            NetworkUtils.isNetworkConnected(App.getContext())
        ) {
            rateDialog.show(self, navigator)
            sp.edit().putBoolean("com.kikatech.theme.shared.preference.key.RATE", true).apply()
            val spec = TrackSpec()
            val pageName = rateDialog.pageName
            if (pageName != null) {
                // The event keeps the dialog's page name only when it has one.
                spec.pageName = pageName
            }
            logEvent("theme_rate_dialog", "rate_dialog_show", spec)
        } else {
            val wallpaper = self.wallpaperViewModel.currentWallpaper
            // The result screen gets the current wallpaper, and the detail activity finishes.
            WallpaperResultActivity.Companion.start(self, wallpaper)
            self.finish()
        }
        // Tracking runs in both non-DIY branches, after the set target number is turned into a
        // target name.
        val targetName = with(SetWallpaperDialog) { setWhich.toTargetName() }
        self.wallpaperViewModel.buildTrackSpec().target = targetName
        self.wallpaperViewModel.trackDetailPage("apply")
    }

    /**
     * Only works when the target is an InitRequest.Builder and the model is a String; any other
     * type fails at the cast.
     */
    override fun execute(model: Any?) {
        (target as InitRequest.Builder).setModel(model as String)
    }

    override fun get(): String {
        val self = target as AdWaterfall
        // The waterfall tag goes inside parentheses before the fixed success text.
        return "(${self.tag}) onWaterfallRequestSuccess"
    }
}
