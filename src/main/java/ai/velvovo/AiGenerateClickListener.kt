package ai.velvovo

import android.view.View
import app.galvedex.GalvedexRewardManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import databinding.AiUnlockAgainBinding
import app.torrazo.DiyTrackHelper
import diy.event.DiyUnlockRwEvent

/** Shows the reward ad if it is ready, otherwise loads it and starts the Galvedex timeout. */
class AiGenerateClickListener(val fragment: AiUnlockDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (DiyUnlockRwEvent.EVENT.isReady()) {
            DiyUnlockRwEvent.EVENT.showAd(fragment.requireActivity())
            fragment.getUnlockViewModel().startAiRequest(true)
        } else {
            (fragment.binding!! as AiUnlockAgainBinding).layoutLoading.tvLoading.setText(fragment.getString(R.string.loading))
            ViewVisibilityUtils.show((fragment.binding!! as AiUnlockAgainBinding).layoutLoading.root)
            // Set before loading, so the flag is already true when a load result arrives.
            fragment.waitingForReward = true
            DiyUnlockRwEvent.EVENT.loadAd(fragment.requireActivity())
            if (GalvedexRewardManager.isRewardEnabled()) {
                val currentJob = fragment.timeoutJob
                // A tap while the job is still active does not restart the timeout. The job lives
                // in the fragment's lifecycleScope, so it is cancelled with the fragment.
                if (currentJob == null || !currentJob.isActive) {
                    fragment.startTimeoutGalvedex()
                }
            }
        }
        // Tracked on both branches, whether or not the ad was ready.
        DiyTrackHelper.trackAiUnlockClick(fragment.getUnlockViewModel().selectedItem.value)
    }
}
