/*
 * Combines five single-argument callbacks in one Function1, with branch selecting the casts and
 * any number above 3 reaching the SoundDetailActivity case. Most branches push a value into a
 * view. Branch 1 forwards its pair to BidMachine.s and returns that result, and branch 2 cancels
 * the target Job. The keyboard detail branch maps a task state to its action views, then may
 * unlock the pack based on the view model's own download state.
 */
package app.ui.callbacks2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.sound.ui.SoundDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.widget.ViewVisibilityUtils
import io.bidmachine.BidMachine
import kotlinx.coroutines.Job
import app.ads.session.a_2

class UpdateActionFunction(
    @JvmField val target: Any?,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (branch) {
            0 -> return invoke(target as AlleDorEditActivity, p0 as Bitmap?)
            1 -> return invoke(target as Boolean?, p0 as a_2?)
            2 -> return invoke(target as Job, p0 as Throwable?)
            3 -> return invoke(target as RalveTraKeyboardDetailFragment1, p0 as Int?)
            else -> return invoke(target as SoundDetailActivity, p0 as Drawable?)
        }
    }

    private operator fun invoke(
        _this: AlleDorEditActivity,
        getUnlockBitmap: Bitmap?
    ) {
        // A null bitmap is passed through to setBitmapResult unchanged.
        _this.binding!!.cropBorderView.setBitmapResult(getUnlockBitmap)
    }

    private operator fun invoke(
        it: Boolean?,
        p1: a_2?
    ): Any? {
        return BidMachine.s(it, p1)
    }

    private operator fun invoke(
        _this: Job,
        it: Throwable?
    ) {
        // Runs for any argument, null included, and passes no cancellation cause.
        _this.cancel(null)
    }

    private operator fun invoke(
        _this: RalveTraKeyboardDetailFragment1,
        state: Int?
    ) {
        // Shows the action views matching the reported task state
        when (state) {
            // State 1 clears the other action views, then re-enables and shows the download
            // button.
            1 -> {
                _this.hideActionViews()
                _this.binding!!.btnDownload.isEnabled = true
                _this.binding!!.btnDownload.isVisible = true
            }
            // State 2 does not call hideActionViews, so other views stay as they were while the
            // loading view shows.
            2 -> {
                ViewVisibilityUtils.show(_this.binding!!.progressBar.root)
                _this.binding!!.progressBar.label.text = _this.getString(R.string.loading)
            }
            3 -> {
                _this.hideActionViews()
                _this.binding!!.btnApply.isVisible = true
                // Auto-apply is gated by packViewModel on both paths. State 3 (free) downloads the
                // keyboard, state 6 applies it.
                if (_this.packViewModel.isApplying()) {
                    _this.keyboardViewModel.startDownload()
                }
            }
            6 -> {
                _this.hideActionViews()
                _this.binding!!.actionDone.isVisible = true
                if (_this.packViewModel.isApplying()) {
                    _this.keyboardViewModel.applyPreviewTheme()
                }
            }
            // State 5 only shows a snackbar and leaves the current action views in place.
            5 -> {
                Snackbar.make(_this.binding!!.root, R.string.download_failed, Snackbar.LENGTH_SHORT).show()
            }
            4 -> {
                _this.hideActionViews()
                _this.binding!!.progressBar.label.text = _this.getString(R.string.keyboards_downloading)
                _this.binding!!.progressBar.root.isVisible = true
            }
            else -> {
                _this.hideActionViews()
                _this.binding!!.actionDone.isVisible = true
            }
        }

        // This reads keyboardViewModel's current downloadState, not the state argument. It
        // marks the keyboard unlocked unless that value is null, 1 or 2.
        when (_this.keyboardViewModel.downloadState.value) {
            null, 1, 2 -> {
            }
            else -> {
                // With a state argument of 3 but downloadState still 2, no unlock happens. With
                // downloadState 3, 4, 5 or 6, the current packType value is unlocked on every
                // call.
                _this.packViewModel.unlock(_this.packType.value)
            }
        }
    }

    private operator fun invoke(
        _this: SoundDetailActivity,
        it: Drawable?
    ) {
        _this.binding!!.ivSoundIcon.setImageDrawable(it)
    }
}
