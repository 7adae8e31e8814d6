/*
 * Lets the user pick an image source: the camera and gallery rows dismiss the dialog and ask the
 * host activity to check the matching permission, while the text row only dismisses. The ad cover
 * is shown from onCreate until onDestroy. A flag that only the source rows clear decides whether
 * onDismiss shows the back ad in the host's ad container, so that ad appears only when the dialog
 * closes without a source being chosen.
 */
package ai.art.dialog

import raltetor.AdCoverManager
import ai.events.AiStyleBackEvent
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore.ACTION_IMAGE_CAPTURE
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import app.ui.binding.TabLinearBinding
import ads.show.ShowParams
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.callbacks2.ActivityHolder

/**
 * 用于选择来源【相机或相册】的对话框
 *
 */
class ImagePickerDialog : BaseDialogFragment<TabLinearBinding>() {

    var activityRef: ActivityHolder? = null
    /**
     * Stays true unless a source row is tapped; onDismiss reads it.
     */
    private var shouldDismissOnClose: Boolean = true

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): TabLinearBinding {
        return TabLinearBinding.inflate(inflater, group, false)
    }

    override fun onPrepareView() {
        binding!!.layoutTwo.setOnClickListener {
            // Cleared before dismissing, because the dismissal leads to onDismiss, which would
            // otherwise also show the back ad.
            shouldDismissOnClose = false
            dismissAllowingStateLoss()
            activityRef?.activity?.checkPermission(ACTION_IMAGE_CAPTURE, Manifest.permission.CAMERA)
        }
        binding!!.layoutThree.setOnClickListener {
            shouldDismissOnClose = false
            dismissAllowingStateLoss()
            activityRef?.activity?.checkPermission(Intent.ACTION_GET_CONTENT)
        }
        binding!!.textView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
        AdCoverManager.showAdCovered()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the holder here keeps the destroyed dialog from still referencing the activity.
        activityRef= null
        AdCoverManager.hideAdCovered()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldDismissOnClose) {
            activityRef?.run {
                activity.binding.let { binding ->
                    AiStyleBackEvent.BACK.showAdInternal(
                        binding.adContainer,
                        activity,
                        ShowParams().apply { parentOid = "" },
                        activity.trackListener
                    )
                }
            }
        }
    }
}
