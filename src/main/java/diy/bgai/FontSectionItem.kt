package diy.bgai

import com.bralerix.data.model.Item

/**
 * The AI progress header row at the top of the theme maker's resource lists (font, button, effect
 * and sound tabs); the adapters show it with BgAiHeaderViewHolder.
 */
class FontSectionItem : Item
