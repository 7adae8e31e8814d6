package diy.bgai

import com.bralerix.data.model.Item

/**
 * As a data class, equality compares the item lists element by element.
 */
data class DiyBgAiGroupItem(val items: ArrayList<*>) : Item
