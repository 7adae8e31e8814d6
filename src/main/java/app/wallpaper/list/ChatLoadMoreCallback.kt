/*
 * Runs one branch per construction type. Type 0 refetches wallpapers, and type 1 runs the card's
 * apply and open steps unless it is already applying. Other types append a page of chat items,
 * given as p1, to the role adapter.
 */
package app.wallpaper.list

import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.data.model.LoadingViewItem
import ralnora.ZalleRioCardFragment

class ChatLoadMoreCallback(val target: Any, val type: Int): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (target as WallpaperManagementFragment).viewModel.fetchWallpapers()
            }
            1 -> {
                (target as ZalleRioCardFragment).run {
                    // Ignored while busy. Clears pendingUnlock before applying the font.
                    if (statusViewModel.isApplying()) return
                    statusViewModel.pendingUnlock = false
                    viewModel.applyZalleRio()
                    viewModel.clickOpen("", activity?.intent, false)
                }
            }
            else -> {
                (p1 as List<Any>).apply {
                    (target as AiChatListActivity).run {
                        val w = roleAdapter
                        // Drops the trailing loading item before appending, so the list ends with
                        // exactly one fresh LoadingViewItem. For example, [a, b, L] plus [c]
                        // becomes [a, b, c, L(false)].
                        if (w.items.lastOrNull() is LoadingViewItem) {
                            w.items.removeAt(w.items.size - 1)
                        }
                        w.items.addAll(this@apply)
                        w.items.add(LoadingViewItem(false))
                        w.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
