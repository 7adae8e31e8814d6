/*
 * Clicking any dialog button sets the host's k back to false, whatever position was pressed.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import android.content.DialogInterface
import android.net.Uri

class AdDialogClickListener(val host: cg0_2) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, position: Int) {
        val uri: Uri = cg0_2.q
        host.k.set(false)
    }
}
