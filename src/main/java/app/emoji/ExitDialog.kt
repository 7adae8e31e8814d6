package app.emoji

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.FrameTextPairBinding

/**
 * Asks whether to leave a page (PartnerWebPageActivity): the first text leaves, the second stays.
 * However the dialog goes away, its [OnDismissListener] learns whether leaving was chosen.
 */
class ExitDialog : FullscreenDialogFragment<FrameTextPairBinding>() {

    /** Told once per dismissal; [exit] is true only when the leave text was clicked. */
    fun interface OnDismissListener {
        fun onDismiss(exit: Boolean)
    }

    private var dismissListener: OnDismissListener? = null
    private var exitChosen = false

    fun setDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameTextPairBinding {
        return FrameTextPairBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        exitChosen = false
        binding!!.textViewFirst.setOnClickListener {
            exitChosen = true
            dismissAllowingStateLoss()
        }
        binding!!.textViewSecond.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val exit = exitChosen
        exitChosen = false
        dismissListener?.onDismiss(exit)
    }

    companion object {
        @JvmStatic
        fun getInstance(): ExitDialog = ExitDialog()
    }
}
