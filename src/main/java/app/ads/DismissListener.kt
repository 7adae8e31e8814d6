package app.ads

import ads_mobile_sdk.cg0_2
import android.content.DialogInterface

/**
 * OnDismissListener that clears the owner's flag when the dialog is dismissed.
 */
class DismissListener(val owner: cg0_2) : DialogInterface.OnDismissListener {

    /**
     * Runs on every dismissal, so the flag is cleared however the dialog closes.
     */
    override fun onDismiss(di: DialogInterface?) {
        owner.k.set(false)
    }
}
