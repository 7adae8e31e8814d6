/*
 * Data model: a debug list item carrying only display text.
 */
package zero.debug.model

import com.bralerix.data.model.Item

data class DebugItemGroup(
    val text: CharSequence
    ) : Item
