/*
 * Fullscreen exit prompt: the second text only closes the dialog, and the first finishes the host
 * activity together with the activities below it in its task that share its affinity.
 * onCreateDialog gives DialogUtils a callback that calls dismissAllowingStateLoss, so it can still
 * run after state is saved.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.FrameTextPairBinding
import e90.DialogUtils

class ExitAppDialog : FullscreenDialogFragment<FrameTextPairBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FrameTextPairBinding {
        return FrameTextPairBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        binding!!.textViewSecond.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding!!.textViewFirst.setOnClickListener {
           //关闭应用
            activity?.finishAffinity()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            DialogUtils.removeSelfWhenDismissed(this, this@ExitAppDialog) { dismissAllowingStateLoss() }
        }
    }
}
