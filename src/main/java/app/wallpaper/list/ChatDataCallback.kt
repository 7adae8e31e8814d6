/*
 * Runs one branch per construction type, casting target and p1 as that branch needs, and returns
 * Unit except in type 3, which returns the result of c. Type 0 buckets wallpaper items by group
 * index into the management adapter and rebuilds its ordered list of non-empty groups. The last
 * branch replaces the chat role list with p1 and ends it with a LoadingViewItem.
 */
package app.wallpaper.list

import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.wallpaper.WallpaperManagerItem
import com.bralerix.widget.ViewVisibilityUtils
import ralnora.ZalleRioCardFragment

class ChatDataCallback(val target: Any, val type: Int): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                (p1 as List<WallpaperManagerItem>).apply {
                    (target as WallpaperManagementFragment).run {
                        // With no adapter yet, the list in p1 is dropped and nothing is rebuilt.
                        adapter?.let {
                            // Keeps input order within each bucket, e.g. items a, b, c with group
                            // indices 2, 0, 2 give {0: [b], 2: [a, c]}.
                            val map = hashMapOf<Int, MutableList<WallpaperManagerItem>>()
                            forEach {
                                val groupIndex = it.wallpaper.groupIndex
                                val list = map.getOrPut(groupIndex) { mutableListOf() }
                                list.add(it)
                            }
                            it.groupItems = map
                            val types = it.groupTypes
                            types.clear()
                            // Only indices 0 until groupTitles.size are checked, in ascending
                            // order, so groupTypes gets the non-empty groups sorted by index and
                            // skips indices with no title. With three titles and the map above,
                            // types becomes [0, 2].
                            val limit = it.groupTitles.size
                            repeat(limit) {
                                map[it]?.let { list ->
                                    if (list.isNotEmpty()) {
                                        types.add(it)
                                    }
                                }
                            }
                            it.notifyDataSetChanged()
                            // Expands every group unless there are none or all are expanded already.
                            it.itemManager.expandAll()
                        }
                    }
                }
            }
            1 -> {
                (target as TorraZoCompleteActivity).run {
                    handleBack()
                }
            }
            2 -> {
                val target = (target as ja.b_2)
                target.l = true
            }
            3 -> {
                // p1 must be an Int, and the result of c goes back to the caller instead of Unit.
                return (target as kotlin.text.f_2).c(p1 as Int)
            }
            4 -> {
                (target as ZalleRioCardFragment).run {
                    // Returning here skips the download and both open calls while statusViewModel
                    // reports applying.
                    if (statusViewModel.isApplying()) return Unit
                    viewModel.downloadZalleRio()
                    viewModel.openDirect("", activity?.intent, false)
                    viewModel.clickOpenIfFree("", activity?.intent, false)
                }
            }
            else -> {
                (p1 as List<Any>).apply {
                    (target as AiChatListActivity).run {
                        val w = roleAdapter
                        // Replaces the whole list and always ends it with LoadingViewItem(false).
                        // ChatAdCallback type 3 and ChatLoadMoreCallback look for that item in
                        // last position.
                        w.items.clear()
                        w.items.addAll(this@apply)
                        w.items.add(LoadingViewItem(false))
                        w.notifyDataSetChanged()
                        // ivBg is hidden even when p1 is an empty list.
                        ViewVisibilityUtils.gone(binding.ivBg)
                    }
                }
            }
        }
        return Unit
    }
}
