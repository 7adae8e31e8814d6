/*
 * Rebuilds the tab list from cache: restores the paging offset, sets the adapter lock state,
 * replaces and redraws all items, then adds the module listener to the love bar listener if one is
 * set.
 */
package tortetro

import ai.assist.role.SolreRaManager
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.TorteTroCache

suspend fun loadFirstPageCoroutine(module: ExtraSolreRaEditModule, torteTroCache: TorteTroCache){
    var adapter = module.tabAdapter
    module.nextOffset = torteTroCache.getOffset()

    val tmpList: MutableList<AiAssistRoleDataItem> =
        ArrayList<AiAssistRoleDataItem>()
    var selectItem = torteTroCache.getSelectItem()
    if (selectItem != null) {
        selectItem.isSelect=true
        tmpList.add(selectItem)
    }
    // Items already flagged selected are skipped, so the cache's select item is the only selected
    // entry.
    torteTroCache.getList().forEach {
        if (!it.isSelect) {
            tmpList.add(it)
        }
    }
    val isLock = SolreRaManager.fetchUnlockCount()
    adapter.lockState = isLock
    val data = tmpList
    val items = adapter.items
    items.clear()
    items.addAll(data)
    adapter.notifyDataSetChanged()

    SolreRaManager.loveBarListener?.addListener(module.listener)
}
