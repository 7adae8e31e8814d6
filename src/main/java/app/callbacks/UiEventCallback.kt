/*
 * Casts the stored target to one of several screens according to the integer type and applies the
 * argument to it. Types 0 to 4 are dispatched explicitly, and any other value runs the
 * apply-button handler. Every branch except type 2 returns Unit.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import app.sticker.list.ProgressUpdater
import app.sticker.list.StickerListFragment
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.britenix.SelleDorSettingsDialog
import async.SuspendCallback
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.selledor.data.SelleDorIntervalTimeItem
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.FragmentRalveTraUnlockBinding
import app.ui.binding.StatusRecyclerBinding

/** 按 type 分派的界面回調 */
class UiEventCallback(
    val target: Any?,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> btnUnlockVisible(p1)
            1 -> initListener(p1)
            // This branch returns the called method's result directly instead of Unit.
            2 -> (target as com.moloco.sdk.acm.db.e_2).f(p1 as SuspendCallback)
            3 -> intervalSelect(p1)
            4 -> updateProgressBar(p1)
            else -> btnApplyClick()
        }
    }

    private fun initListener(value: Any?): Any? = with(target as AlleDorPreviewActivity) {
        // The value is passed on as a nullable Boolean, so a null reaches updateLoadingVisibility
        // unchanged.
        StatusPageView.updateLoadingVisibility(
            value as Boolean?,
            binding!!.statusPage
        )
        Unit
    }

    private fun btnUnlockVisible(value: Any?): Any? = with(target as UnlockMultiRewardDialog) {
        // true shows the loading state by hiding the unlock button and showing the loading bar and
        // its container. false hands off to showUnlockButton.
        if (value as Boolean) {
            ViewVisibilityUtils.hide(binding!!.btnUnlock)
            ViewVisibilityUtils.show(binding!!.loadingBar)
            ViewVisibilityUtils.show(binding!!.flUnlock)
        } else {
            showUnlockButton()
        }
        Unit
    }

    private fun updateProgressBar(value: Any?): Any? {
        // A null progress is ignored. Otherwise the update is posted to the root view's message
        // queue, and nothing is posted if the binding is null.
        val progress = value as Int?
        if (progress != null) {
            val fragment = target as StickerListFragment
            (fragment.binding as StatusRecyclerBinding?)?.root?.post(
                ProgressUpdater(fragment, progress)
            )
        }
        return Unit
    }

    private fun intervalSelect(v: Any?): Any? {
        val item = v as SelleDorIntervalTimeItem
        with(target as SelleDorSettingsDialog) {
            // The popup, if any, is dismissed before the selected interval is handled.
            this.intervalPopup?.dismiss()
            onIntervalTimeSelected(item)
        }
        return Unit
    }

    private fun btnApplyClick(): Any? = with(target as RalveTraUnlockFragment) {
        // While the pack's apply-all runs, the click returns here, and no flag, view or tracking
        // change happens.
        if (packViewModel.isApplying()) return Unit
        // These flags are set before buildApplyStates, which runs last.
        keyboardViewModel.showTypeEnabled = true
        zalleRioViewModel.trackExtras = true
        wallpaperViewModel.trackClicks = true

        ViewVisibilityUtils.show((binding!! as FragmentRalveTraUnlockBinding).ltBtnApply.root)
        ViewVisibilityUtils.hide((binding!! as FragmentRalveTraUnlockBinding).tvApply)

        // The activity intent may be null when the fragment is detached.
        packViewModel.trackApplyClick(activity?.intent)
        keyboardViewModel.clickType = "button"
        wallpaperViewModel.clickType = "button"
        zalleRioViewModel.clickType = "button"
        // pendingUnlock is set just before the apply states are built.
        packViewModel.pendingUnlock = true
        packViewModel.buildApplyStates()
        Unit
    }

}
