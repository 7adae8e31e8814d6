/*
 * Single-method callback that hands a DiyUnlockItem to its implementer.
 */
package app.diy.callback

import com.quaberia.diy.theme.complete.model.DiyUnlockItem

interface UnlockItemListener {

    fun onUnlockItem(item: DiyUnlockItem)
}
