package diy.bgai

import com.quaberia.diy.theme.ai.data.DiyBgAiItem

// The preview flag is always true, so only the item takes part in equality.
data class DiyBgAiSaveResult(
    val item: DiyBgAiItem
) {
    /**
     * Adds a fixed term, so results with equal items always hash alike.
     */
    override fun hashCode(): Int = item.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "DiyBgAiSaveResult(item=$item, hasShowPreview=true)"
}
