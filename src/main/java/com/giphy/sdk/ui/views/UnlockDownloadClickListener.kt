package com.giphy.sdk.ui.views

import android.view.View
import unlock.UnlockBottomSheetFragment

/**
 * A click listener the app's build merged into this package; kind picks the target. Kind 2 is the
 * download button of the unlock sheet, shown again after a network error (ActivityActionHandler
 * mode 7): it starts the reward ad (the host's download task) as the sheet's unlock button does.
 */
class UnlockDownloadClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val sheet = target as UnlockBottomSheetFragment
                sheet.binding?.btnUnlockAd?.performClick()
            }
        }
    }
}
