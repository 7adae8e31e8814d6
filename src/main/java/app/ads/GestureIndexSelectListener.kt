/*
 * Records the position of the clicked dialog item in the shared AtomicInteger, so any code holding
 * the same counter can read the choice later.
 */
package app.ads

import ads_mobile_sdk.cg0_2
import android.content.DialogInterface
import android.net.Uri
import java.util.concurrent.atomic.AtomicInteger

class GestureIndexSelectListener(val selectedGestureIndex: AtomicInteger) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val uri: Uri = cg0_2.q
        selectedGestureIndex.set(which)
    }
}
