/*
 * Dismiss listener that sets owner.k to false each time the dialog is dismissed.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import android.content.DialogInterface

class StateResetDismissListener(val owner: cg0_2) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {

        owner.k.set(false)
    }
}
