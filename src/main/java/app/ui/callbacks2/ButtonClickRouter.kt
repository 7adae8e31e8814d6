/*
 * Routes View clicks to one of four handlers, with branch choosing the target's cast and any
 * number above 2 meaning the wallpaper unlock dialog. The edit-activity handler either shows a
 * ready unlock ad and applies the cropped bitmap, or starts loading the ad behind a loading state.
 * The keyboard handler records the button and plays a bitmap effect, and the other two switch a
 * tab or set view model flags. The clicked view is passed on only for branch 2, where it must be
 * non-null.
 */
package app.ui.callbacks2

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import com.bralerix.widget.ViewVisibilityUtils
import ai.events.AiUnlockRwEvent
import app.sticker.detail.WallpaperUnlockDialog
import ui.listener.MineItemHolder
import java.io.FileInputStream
import kotlinx.coroutines.launch
import app.galvedex.GalvedexRewardManager
import diy.click.ButtonClickTracker
import app.keyboard.ui.EffectPositions
import track.logEvent
import navigation.IntentExtras

class ButtonClickRouter(
    @JvmField val target: Any?,
    @JvmField val branch: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (branch) {
            0 -> invoke(target as AlleDorEditActivity)
            1 -> invoke(target as MineItemHolder)
            2 -> invoke(target as KeyboardViewLayout2, p0!!)
            else -> invoke(target as WallpaperUnlockDialog)
        }
    }

    private operator fun invoke(
        _this: AlleDorEditActivity,
    ) {
        // When the ad is ready, the edited bitmap is applied right after showAd is called, without
        // waiting for any ad result.
        if (AiUnlockRwEvent.UNLOCK.isReady()) {
            AiUnlockRwEvent.UNLOCK.showAd(_this)
            _this.viewModel.applyEditedBitmap(
                _this.applicationContext,
                _this.binding!!.cropBorderView.getCroppedBitmap()
            )
        } else {
            val binding = _this.binding!!
            ViewVisibilityUtils.hide(binding.btnUnlock)
            _this.binding!!.includeProgress.tvLoading.text = _this.getString(R.string.loading)
            ViewVisibilityUtils.show(_this.binding!!.includeProgress.root)
            // awaitingUnlock is set before loadAd, so it is already true whatever loadAd does
            // next.
            _this.awaitingUnlock = true
            AiUnlockRwEvent.UNLOCK.loadAd(_this, null, null)
            if (GalvedexRewardManager.isRewardEnabled()) {
                // A new timeout job starts only when none exists or the last one is no longer
                // active, so repeated taps while waiting do not stack timers.
                if (_this.unlockJob == null || _this.unlockJob?.isActive == false) {
                    _this.unlockJob = _this.lifecycleScope.launch(
                        block = { startTimeoutGalvedex(_this) }
                    )
                }
            }
        }

        val trackSpec = _this.viewModel.buildTrackSpec()
        val ratio = _this.viewModel.selectedRatio.value
        // cnt holds the selected ratio's name, or an empty string when no ratio is chosen; the
        // event is logged on both paths.
        trackSpec.putExtra("cnt", if (ratio != null) ratio.name else "")
        logEvent("alledor_edit", "unlock_click", trackSpec)
    }

    private operator fun invoke(
        _this: MineItemHolder,
    ) {
        val listener = _this.listener
        if (listener != null) {
            val spec = TrackSpec()
            spec.pageName = "mine_page_theme"
            logEvent("mine_item_click", "zallerio", spec)
            val activity = listener.fragment.activity
            if (activity is MainActivity) {
                val intent = activity.intent
                if (intent != null) {
                    IntentExtras.putSource(intent, "jump_mine")
                }
                // The source is tagged and tab 2 selected only when the holder's listener exists
                // and its fragment sits in a MainActivity.
                activity.selectTab(2, false)
            }
        }
    }

    private operator fun invoke(
        _this: KeyboardViewLayout2,
        v: View,
    ) {
        val resourceId = v.id
        // Clicks on the root view, and any click while type is 1, do nothing.
        if (resourceId == R.id.kbRootView || _this.type == 1) {
            // do nothing
        } else {
            // The button is recorded before the effect code, so a failed image read still counts
            // the click. Any throwable from reading or playing the effect is dropped.
            ButtonClickTracker.getInstance().record(resourceId)
            _this.currentButtonEffect?.let { btnEffectItem ->
                try {
                    val path = btnEffectItem.imagePath()
                    if (!TextUtils.isEmpty(path)) {
                        val bitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it) }
                        EffectPositions.playEffectByType(
                            _this.binding.footerLayout,
                            btnEffectItem.type,
                            bitmap,
                            v
                        )
                    }
                } catch (throwable: Throwable) {
                }
            }
        }
    }

    private operator fun invoke(
        _this: WallpaperUnlockDialog,
    ) {
        // Only an unlock result of exactly true applies and dismisses; false or null asks for an
        // unlock instead.
        if (_this.viewModel.unlockResult.value == true) {
            _this.viewModel.applyEvent.value = true
            _this.dismiss()
        } else {
            _this.viewModel.unlockEvent.value = true
        }
    }
}
