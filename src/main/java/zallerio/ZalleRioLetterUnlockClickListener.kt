/*
 * Acts on unlock-button clicks, chosen by branch. On the letter screen, a locked font opens the
 * unlock sheet, a font in the ADD state opens the sheet in mode 1 and starts its download, an
 * applied font is left alone, and any other state detaches. Sheet mode and track spec are set on
 * UnlockBottomSheetFragment's companion just before each sheet is created. Branch 1 hands the
 * click to bf_2.a, and any other branch closes the about screen.
 */
package zallerio

import android.view.View
import androidx.lifecycle.viewModelScope
import com.inmobi.media.bf_2
import com.bralerix.zallerio.ZalleRioLetterActivity
import com.bralerix.ui.settings.AboutActivity
import zallerio.state.DownloadStatus
import zallerio.ui2.downloadZalleRio
import kotlinx.coroutines.launch
import track.ZalleRioTrackUtil
import track.logEvent
import unlock.UnlockBottomSheetFragment

/**
 * branch 0 expects a ZalleRioLetterActivity, 1 a bf_2, any other value an AboutActivity; a wrong
 * target throws ClassCastException.
 */
class ZalleRioLetterUnlockClickListener(private val target: Any, private val branch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                val activity = target as ZalleRioLetterActivity
                // A status not yet emitted is treated as LOCKED, so an early click opens the unlock
                // sheet in mode 0.
                val status = activity.viewModel.status.value ?: DownloadStatus.LOCKED
                when (status) {
                    DownloadStatus.LOCKED -> {
                        val spec =
                            ZalleRioTrackUtil.buildZalleRioSpec(
                                activity.source,
                                activity.viewModel.currentResource
                            )
                        // Mode and spec are set before newInstance, so they are already in place
                        // when this sheet is created and shown.
                        UnlockBottomSheetFragment.Companion.setMode(0);
                        UnlockBottomSheetFragment.Companion.setTrackSpec(spec)
                        val fragment = UnlockBottomSheetFragment.Companion.newInstance(activity)
                        with(UnlockBottomSheetFragment.Companion) { fragment.showSheet(activity.supportFragmentManager) }
                        // A second spec is built for the event instead of reusing spec; both come
                        // from the same source and current resource.
                        val specClick =
                            ZalleRioTrackUtil.buildZalleRioSpec(
                                activity.source,
                                activity.viewModel.currentResource
                            )
                        // The event is logged as soon as the sheet is shown, whatever the user
                        // later does in the sheet.
                        logEvent("letter_detail_page", "unlock_click", specClick)
                    }
                    DownloadStatus.ADD -> {
                        val spec =
                            ZalleRioTrackUtil.buildZalleRioSpec(
                                activity.source,
                                activity.viewModel.currentResource
                            )
                        // Unlike the LOCKED case, the download starts right away here, without
                        // waiting on the sheet.
                        UnlockBottomSheetFragment.Companion.setMode(1);
                        UnlockBottomSheetFragment.Companion.setTrackSpec(spec)
                        val fragment = UnlockBottomSheetFragment.Companion.newInstance(activity)
                        with(UnlockBottomSheetFragment.Companion) { fragment.showSheet(activity.supportFragmentManager) }
                        activity.viewModel.apply {
                            // With no current resource no download starts, but the sheet still
                            // opens and the event is still logged; the download runs in
                            // viewModelScope, so clearing the view model cancels it.
                            currentResource?.let { viewModelScope.launch { downloadZalleRio(it) } }
                        }
                        // Because launch returns at once, this spec and the unlock event are made
                        // while the download may still be running.
                        val specUnlock =
                            ZalleRioTrackUtil.buildZalleRioSpec(
                                activity.source,
                                activity.viewModel.currentResource
                            )
                        logEvent("letter_detail_page", "unlock", specUnlock)
                    }
                    DownloadStatus.APPLIED -> {
                        // already applied: nothing to do
                    }
                    else -> activity.detach()
                }
            }
            1 -> {
                bf_2.a(target as bf_2, v)
            }
            else -> {
                val activity = target as AboutActivity
                activity.finish()
            }
        }
    }
}
