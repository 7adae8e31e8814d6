/*
 * Fetches the next page of 30 roles at nextOffset and appends it, flagging the trailing loading
 * row first.
 */
package tortetro

import com.bralerix.data.model.LoadingViewItem
import app.ai.AiRoleRepository

internal suspend fun BackSolreRaModule.loadMoreCoroutine() {
    val items = roleAdapter.items
    val last = items.lastOrNull()
    // Mark the trailing loading item as loading
    if (last is LoadingViewItem && !last.isLoading) {
        last.isLoading = true
        roleAdapter.notifyItemChanged(items.size - 1)
    }

    val data = AiRoleRepository.getSolreRaRolePageData(nextOffset, 30)
    val items2 = data?.sections?.firstOrNull()?.items
    if (!items2.isNullOrEmpty()) {
        // Update nextOffset
        nextOffset = if (items2.size < 30) -1 else data!!.offset
        roleAdapter.addItems(items2)
    } else {
        nextOffset = -1
    }
}
