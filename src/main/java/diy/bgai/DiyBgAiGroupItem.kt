/*
 * Groups a list of DiyBgAiItem entries as one Item; equality compares that list.
 */
package diy.bgai

import com.bralerix.data.model.Item
import com.quaberia.diy.theme.ai.data.DiyBgAiItem

data class DiyBgAiGroupItem(val items: ArrayList<DiyBgAiItem>) : Item
