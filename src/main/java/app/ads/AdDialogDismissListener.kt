/*
 * Any dismissal of the dialog sets the host's k back to false.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import android.content.DialogInterface
import android.net.Uri

class AdDialogDismissListener(val host: cg0_2) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        val uri: Uri = cg0_2.q
        host.k.set(false)
    }
}
