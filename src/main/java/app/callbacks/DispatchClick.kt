/*
 * Groups four single-argument click and data callbacks in one Function1 class. k picks the branch,
 * t is cast to the screen that branch drives, and every branch returns Unit.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import app.sticker.list.StickerListFragment
import app.ralvetra.unlock.RalveTraUnlockFragment

class DispatchClick(val t: Any?, val k: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = t
        when (k) {
            0 -> {
                p1 as View
                (target as UnlockDialogFragment2).viewModel.onUnlockClick()
            }
            1 -> {
                val select = p1 as Boolean?
                target as AlleDorPreviewActivity
                // select may be null and is passed on as is, but binding must already be set.
                StatusPageView.updateErrorVisibility(select, target.binding!!.statusPage)
            }
            2 -> {
                val items = p1 as List<Nothing>?
                target as StickerListFragment
                // A null list throws NullPointerException here instead of clearing the adapter.
                target.adapter.submitContent(items!!)
            }
            else -> {
                // Any k other than 0, 1 or 2 lands here.
                p1 as View
                target as RalveTraUnlockFragment
                target.onUnlockClick()
            }
        }
        return Unit
    }
}
