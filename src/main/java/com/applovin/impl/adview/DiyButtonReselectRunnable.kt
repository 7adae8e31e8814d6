package com.applovin.impl.adview

import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import diy.button.DiyButtonFragment

/**
 * Posted by DataEventCallback once the DIY button list has loaded while a saved selection
 * (lastSelectedId) is held: selects the button with that key again and reports it, as the first
 * load does; nothing happens when the list no longer holds it.
 */
class DiyButtonReselectRunnable(private val fragment: DiyButtonFragment, private val kind: Int) : Runnable {

    override fun run() {
        val item = fragment.buttonAdapter.items.firstOrNull {
            it is DiyButtonItem && it.key == fragment.lastSelectedId
        } as? DiyButtonItem ?: return
        fragment.buttonAdapter.updateSelection(item.key, false, null)
        fragment.reportItemSelected(item)
    }
}
