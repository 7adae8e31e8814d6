package com.bralerix.ai.chat.data.model

/**
 * The AI love role bar's state handed to its editor panel: the roles shown, the selected role and
 * the offset of the next page to load. A null role list reads as empty.
 */
class TorteTroCache(
    private val list: List<AiAssistRoleDataItem>?,
    private val selectItem: AiAssistRoleDataItem?,
    private val offset: Int,
) {
    fun getList(): List<AiAssistRoleDataItem> = list.orEmpty()

    fun getSelectItem(): AiAssistRoleDataItem? = selectItem

    fun getOffset(): Int = offset
}
