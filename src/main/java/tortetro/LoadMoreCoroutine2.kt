/*
 * Fetches the next page of 30 roles from the stored offset and appends it to the tab adapter. When
 * the back panel exists, the new offset and items are copied into it as well.
 */
package tortetro

import app.ai.AiRoleRepository
import com.android.inputmethod.latin.LatinIME
import panel.key.ModuleKey

suspend fun loadMoreCoroutine2(module: ExtraSolreRaEditModule){
    var data1 = AiRoleRepository.getSolreRaRolePageData(module.nextOffset, 30)
    val data = data1?.sections?.getOrNull(0)?.items
    if (data != null && data.isNotEmpty()) {
        // A full page of 30 keeps the offset from the response. A page of 12 items sets -1, and so
        // does an empty or null page below.
        module.nextOffset = if (data.size >= 30) data1!!.offset else -1
        val adapter = module.tabAdapter
        val items = adapter.items
        val positionStart = items.size
        items.addAll(data)
        adapter.notifyItemRangeInserted(positionStart, data.size)
    } else {
        module.nextOffset = -1
    }
    val backController =  LatinIME.k.c
    // 把分页状态和新数据同步到背后面板
    val back : BackSolreRaModule? = backController?.findPanelByType(ModuleKey.BACK_AI_LOVE) as BackSolreRaModule?
    back?.let { backModule ->
        backModule.nextOffset = module.nextOffset
        if (data != null && data.isNotEmpty()) {
            backModule.roleAdapter.addItems(data)
        }
    }
}
