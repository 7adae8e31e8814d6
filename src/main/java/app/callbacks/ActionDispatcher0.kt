/*
 * Sends one callback argument to one of eight branches, chosen by kind, and each branch casts
 * target and p1 to the types it expects. The pair (target, kind) is fixed at construction, so one
 * instance always runs the same branch. A target or argument of the wrong type fails with a
 * ClassCastException at the cast. Every branch returns Unit.
 */
package app.callbacks

import app.install.model.LaunchPageItem
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.ui.britenix.SelleDorSettingsDialog
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.crop.ImageCropActivity
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidStyleActivity
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.main1.activity.Main1Activity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.RecyclerStatusBinding
import app.keyboard.util.InputMethodHelper
import util.DensityUtils
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.syneno.buildKeyboardBundle

/**
 * Runs one of several callbacks, chosen by [kind], against the captured [target].
 */
class ActionDispatcher0(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0 to 6, including negative values, falls through to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The long toast uses the dialog's hosting activity as its context, and
            // requireActivity throws if the dialog is not attached.
            Toast.makeText(
                (target as UnlockMultiRewardDialog).requireActivity(),
                R.string.download_failed, Toast.LENGTH_LONG
            ).show()
            Unit
        }
        1 -> {
            // A null position is ignored. Otherwise the list activity's view model is asked for an
            // embedded ad at that position.
            val position = p1 as Int?
            if (position != null) {
                val activity = target as AlleDorListActivity
                activity.viewModel.requestEmbeddedAd(activity, position)
            }
            Unit
        }
        2 -> {
            val v = p1 as View
            val dialog = target as SelleDorSettingsDialog
            // Clicks are ignored while the dialog reports a popup showing. Otherwise the view's
            // selected state flips and is copied into doubleTapEnable. For example, an unselected
            // view becomes selected, which enables double tap, and then the start button is
            // refreshed.
            if (!dialog.isPopupShowing()) {
                v.isSelected = !v.isSelected
                dialog.settings.doubleTapEnable = v.isSelected
                dialog.refreshStartButton()
            }
            Unit
        }
        3 -> {
            val progress = p1 as Int?
            val activity = target as BriteNixContentActivity
            // Progress goes to the listener if one is set. Only exactly 100 also triggers
            // showApplyReady, so a value of 99 updates the progress alone.
            activity.listener?.setProgress(progress!!)
            if (progress != null && progress == 100) {
                activity.listener?.showApplyReady()
            }
            Unit
        }
        4 -> {
            val activity = target as Main1Activity
            // The keyboard bundle is built and the setup screen launched only while the input
            // method still needs setup. The launch goes through the activity's result launcher, so
            // the result comes back to Main1Activity.
            if (InputMethodHelper.needsInputMethodSetup(activity)) {
                val bundle = buildKeyboardBundle("0", "float_bar1")
                val intent = SetupKeyboardActivity.newIntent(activity, bundle)
                DensityUtils.launch(activity.activityResultLauncher, intent)
            }
            Unit
        }
        5 -> {
            val uri = p1 as Uri?
            val activity = target as ImageCropActivity
            // A null uri leaves the crop screen open with no result set. A non-null uri is
            // returned as the intent data with RESULT_OK, and the screen then finishes with its
            // transition.
            if (uri != null) {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().setData(uri),
                )
                activity.supportFinishAfterTransition()
            }
            Unit
        }
        6 -> {
            (target as RalveTraUnlockFragment).hideContent()
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val infoList = p1 as List<LaunchPageItem>
            val activity = target as AppInstallGuidStyleActivity
            // An empty list saves the style and finishes the guide rather than showing an empty
            // page.
            if (infoList.isEmpty()) {
                activity.saveStyleAndFinish()
            } else {
                val adapter = activity.adapter
                val items = adapter.items
                // The items are replaced in full: the old range is notified as removed, and the
                // new range, 0 up to the new size, as inserted. For example, 4 new entries insert
                // positions 0 to 3.
                val oldSize = items.size
                items.clear()
                items.addAll(infoList)
                adapter.notifyItemRangeRemoved(0, oldSize)
                adapter.notifyItemRangeInserted(0, items.size)
                // After the list refresh, the title text is made visible and the next button state
                // is recalculated.
                val tvNext = (activity.binding as RecyclerStatusBinding).titleText
                ViewVisibilityUtils.show(tvNext)
                activity.updateNextButtonState()
            }
            Unit
        }
    }
}
