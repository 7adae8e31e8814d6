/*
 * Asks the user to confirm in a full-screen dialog: both buttons dismiss it, only the positive one
 * notifies the callback, and an ad cover stays shown from view preparation until destruction.
 */
package ai.art.dialog

import raltetor.AdCoverManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.RetentionDialogBinding

@Suppress("DEPRECATION")
class AlleDorRetentionDialog : FullscreenDialogFragment<RetentionDialogBinding>() {

    /**
     * Set by the caller before showing; cleared in onDestroy so the fragment drops its reference
     * to the caller.
     */
    var callback: Callback? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): RetentionDialogBinding {
        return RetentionDialogBinding.inflate(inflater, group, false)
    }

    override fun prepareView() {
        binding!!.negative.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding!!.positive.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onConfirm()
        }
        AdCoverManager.showAdCovered()
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
        AdCoverManager.hideAdCovered()
    }

    interface Callback {
        fun onConfirm()
    }
}
