/*
 * Acts on the download status of a RalnoRaActivity and opens the letter screen for a tapped
 * preview letter. The status path follows the letter screen's unlock click, but it builds each
 * track spec from the activity intent. For both LOCKED and ADD it also calls onUnlockClick on the
 * view model. Sheet mode and spec are set on UnlockBottomSheetFragment's companion before each
 * sheet is created.
 */
package zallerio

import androidx.lifecycle.viewModelScope
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.zallerio.ZalleRioLetterActivity
import com.bralerix.zallerio.model.lock
import zallerio.state.DownloadStatus
import zallerio.ui2.downloadZalleRio
import zallerio.ui3.ZalleRioPreviewLetter
import navigation.IntentExtras
import kotlinx.coroutines.launch
import track.applyLockToSpec
import track.logEvent
import track.setPageNameFromIntent
import unlock.UnlockBottomSheetFragment

class ZalleRioStatusHandler(private val activity: RalnoRaActivity) {

    /**
     * LOCKED opens sheet mode 0 (unlock), ADD opens mode 1 and starts the download, APPLIED does
     * nothing, any other status detaches (applies the font).
     */
    fun handleStatus(status: DownloadStatus) {
        when (status) {
            DownloadStatus.LOCKED -> {
                UnlockBottomSheetFragment.Companion.setMode(0);
                UnlockBottomSheetFragment.Companion.setTrackSpec(activity.viewModel.createTrackSpec(activity.intent))
                val fragment = UnlockBottomSheetFragment.Companion.newInstance(activity)
                with(UnlockBottomSheetFragment.Companion) { fragment.showSheet(activity.supportFragmentManager) }
                // onUnlockClick runs after the sheet is shown and receives the same intent used
                // for the spec.
                activity.viewModel.onUnlockClick(activity.intent)
            }
            DownloadStatus.ADD -> {
                UnlockBottomSheetFragment.Companion.setMode(1);
                UnlockBottomSheetFragment.Companion.setTrackSpec(activity.viewModel.createTrackSpec(activity.intent))
                val fragment = UnlockBottomSheetFragment.Companion.newInstance(activity)
                with(UnlockBottomSheetFragment.Companion) { fragment.showSheet(activity.supportFragmentManager) }

                activity.viewModel.apply {
                    // The download runs in viewModelScope and only when a resource is loaded; with
                    // no resource the sheet, onUnlockClick and the event still happen.
                    resource?.let { viewModelScope.launch { downloadZalleRio(it) } }
                }
                activity.viewModel.onUnlockClick(activity.intent)

                activity.viewModel.apply {
                    val lock = resource.lock()
                    // The unlock event is logged only when the activity has an intent, and its
                    // spec carries the resource's lock state and the page name.
                    activity.intent?.let {
                        val spec = createTrackSpec(it)
                        spec.applyLockToSpec(lock)
                        setPageNameFromIntent(it, spec)
                        logEvent("rs_detail_page", "unlock", spec)
                    }
                }
            }
            DownloadStatus.APPLIED -> {
                // already applied: nothing to do
            }
            else -> activity.detach()
        }
    }

    /**
     * A tapped letter opens the letter screen for this font with that letter; the source this
     * screen was opened from goes along.
     */
    fun openLetterInput(letter: ZalleRioPreviewLetter?) {
        // A tap before any resource has loaded is ignored.
        val res = activity.viewModel.resource ?: return
        activity.startActivity(
            ZalleRioLetterActivity.createIntent(
                activity, res, IntentExtras.getSource(activity.intent, "cool_font"), letter?.text
            )
        )
    }
}
