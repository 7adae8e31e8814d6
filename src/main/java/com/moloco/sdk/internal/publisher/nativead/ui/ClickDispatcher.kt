/*
 * Handles view clicks for several screens through one View.OnClickListener, choosing the body by
 * caseIndex and casting the captured target to match. Cases 0 and 2 forward the target and the
 * clicked view to helper functions. Case 1 routes the detail-page controls of
 * BriteNixChildActivity by view id and tracks each action under letter_detail_page. The last case
 * reads the debug points field and shows a save toast. Each tracking spec is built from the
 * activity's view model at the moment its event is logged, so it reflects whatever that action has
 * already changed.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.oi_2
import com.kk.debug.tools.points.DebugPointsActivity
import com.bralerix.ui.britenix.child.BriteNixChildActivity
import e90.ShareHelper
import track.logEvent
import unlock.UnlockBottomSheetFragment

/** Shared click listener whose body is picked by [caseIndex]; [target] is the captured receiver. */
class ClickDispatcher(@JvmField val target: Any, @JvmField val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                c_2.a(target as Function0<Unit>, view)
                return
            }
            1 -> {
                var activity = (target as BriteNixChildActivity)
                var id: Int? = null
                // A null view leaves id null, which matches no branch below, so the click does
                // nothing.
                if (view != null) {
                    id = view.id
                }
                // The nested negative checks act like a when over ids: ivClose first, then
                // ivShare, then btnUnlock, then btnApply. Any other id is ignored.
                if (id == null || id != R.id.ivClose) {
                    if (id == null || id != R.id.ivShare) {
                        if (id == null || id != R.id.btnUnlock) {
                            if (id != null && id == R.id.btnApply) {
                                // detach runs before the apply_click spec is built and logged.
                                activity.detach()
                                var spec = activity.viewModel.buildTrackSpec2()
                                logEvent(
                                    "letter_detail_page",
                                    "apply_click",
                                    spec,
                                )
                            }
                        } else {
                            // A free item opens the sheet in mode 1, "unlock" is logged and
                            // onUnlockComplete runs straight after show. Otherwise the unlock popup
                            // is reported as shown and the sheet opens in mode 0.
                            if (activity.viewModel.isFree()) {
                                var unlockSpec = activity.viewModel.buildTrackSpec()
                                var sheetCompanion = UnlockBottomSheetFragment.Companion
                                // Mode and spec are stored on the shared companion, not passed to
                                // newInstance. Each click sets both again before the sheet is
                                // created, so values from an earlier click are overwritten.
                                sheetCompanion.setMode(1)
                                sheetCompanion.setTrackSpec(unlockSpec)
                                var unlockSheet = UnlockBottomSheetFragment.Companion.newInstance(activity)
                                var childFragmentManager = activity.supportFragmentManager
                                with(UnlockBottomSheetFragment.Companion) { unlockSheet.showSheet(childFragmentManager) }
                                var unlockedSpec = activity.viewModel.buildTrackSpec2()
                                logEvent(
                                    "letter_detail_page",
                                    "unlock",
                                    unlockedSpec,
                                )
                                activity.onUnlockComplete()
                            } else {
                                var adUnlockSpec = activity.viewModel.buildTrackSpec()
                                // In the paid path the popup is tracked as shown before showSheet
                                // is called, and onUnlockComplete is not called from here.
                                activity.viewModel.trackUnlockPopup("show")
                                var adSheetCompanion = UnlockBottomSheetFragment.Companion
                                adSheetCompanion.setMode(0)
                                adSheetCompanion.setTrackSpec(adUnlockSpec)
                                var nativeAdObject = UnlockBottomSheetFragment.Companion.newInstance(activity)
                                var fragmentManager = activity.supportFragmentManager
                                with(UnlockBottomSheetFragment.Companion) { nativeAdObject.showSheet(fragmentManager) }
                            }
                            // unlock_click is logged on both paths after the sheet is shown. In
                            // the free path it follows the unlock event and the onUnlockComplete
                            // call.
                            var unlockClickSpec = activity.viewModel.buildTrackSpec2()
                            logEvent("letter_detail_page", "unlock_click", unlockClickSpec)
                        }
                    } else {
                        // A contentType of 1 shares the britenix text. Any other value shares the
                        // theme text.
                        var shareText = if (activity.contentType == 1) {
                            activity.getString(R.string.kao_moji_share_content)
                        } else {
                            activity.getString(R.string.theme_share_content)
                        }
                        ShareHelper.shareText(activity, shareText)
                        var shareSpec = activity.viewModel.buildTrackSpec2()
                        logEvent("letter_detail_page", "share_click", shareSpec)
                    }
                } else {
                    // The close event is logged before the result is set and the activity
                    // finishes.
                    var closeSpec = activity.viewModel.buildTrackSpec2()
                    logEvent("letter_detail_page", "close_click", closeSpec)
                    var intent = Intent()
                    intent.putExtra("has_complete_unlock", activity.hasCompleteUnlock)
                    // This closes the same way as case 2 of CallbackDispatcher: RESULT_OK (-1)
                    // with the has_complete_unlock flag in the intent.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
                return
            }
            2 -> {
                oi_2.h(target as Function1<View?, Unit>, view)
                return
            }
            else -> {
                var activity = target as DebugPointsActivity
                activity.binding.editText.text.toString().trim().toIntOrNull()
                Toast.makeText(
                    activity.getApplicationContext(),
                    "save successfully",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
    }
}
