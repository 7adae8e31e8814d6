/*
 * Forwards every click it receives to the sticker detail activity's onViewClick handler.
 */
package app.sticker.detail

import android.view.View
import com.bralerix.ui.detail.StickerDetailActivity

class StickerDetailClickListener(private val activity: StickerDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onViewClick(v)
    }
}
