/*
 * Runs one branch per construction type, casting target and p1 for that branch. Type 0 toggles the
 * wallpaper management empty view against its ad container. Type 1 opens a card directly. Other
 * types pass a Boolean to j_2.b with the chat list's status view.
 */
package app.wallpaper.list

import android.view.View
import com.google.android.material.internal.j_2
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.widget.ViewVisibilityUtils
import ralnora.ZalleRioCardFragment
import wallpaper.log.MineWpNa

class ChatListCallback(val target: Any, val type: Int): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (target as WallpaperManagementFragment).run {
                    // True shows llEmpty and hides adContainer. False hides llEmpty and asks
                    // MineWpNa.EVENT to show an ad in adContainer, so b = false leaves llEmpty
                    // GONE and calls showAd.
                    val b = p1 as Boolean
                    binding.llEmpty.apply {
                        visibility = if (!b) View.GONE else View.VISIBLE
                    }
                    if (!b) {
                        MineWpNa.EVENT.showAd(binding.adContainer, requireActivity())
                    } else {
                        ViewVisibilityUtils.hide(binding.adContainer)
                    }
                }
            }
            1 -> {
                (target as ZalleRioCardFragment).run {
                    // Shows resourceType on the pack before opening, as the detail fragment's unlock does.
                    statusViewModel.showResType(resourceType)
                    viewModel.openDirect("", activity?.intent, false)
                }
            }
            else -> {
                (target as AiChatListActivity).run {
                    val b = p1 as Boolean
                    j_2.b(b, binding.statusView)
                }
            }
        }
    }
}
