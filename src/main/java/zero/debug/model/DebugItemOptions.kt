/*
 * Data model: a debug list row with id, text and arrow flag.
 */
package zero.debug.model

import com.bralerix.data.model.Item

data class DebugItemOptions(
    val id: Int,
    val text: CharSequence,
    val isShowArrow: Boolean = true,
    ) : Item
