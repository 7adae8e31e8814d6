package app.ui.callbacks

import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import diy.font.DiyFontFragment

/**
 * A posted task; kind selects the branch and target must match its cast. Kind 8: the font list of
 * [DiyFontFragment] has been filled again after a restore, so the font saved at
 * lastSelectedPosition is selected and reported once more.
 */
class FragmentRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val fragment = target as DiyFontFragment
                val position = fragment.lastSelectedPosition
                // A saved index that no longer points at a font selects nothing.
                val item = fragment.fontAdapter.items.getOrNull(position) as? DiyFontInfoItem ?: return
                fragment.fontAdapter.selectItem(position)
                fragment.notifySelected(item)
            }
        }
    }
}
