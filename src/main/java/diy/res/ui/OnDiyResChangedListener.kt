package diy.res.ui

import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.quaberia.diy.theme.res.sound.model.DiySoundItem

/**
 * Implemented by the host activity; fragments attach to it in onResume.
 */
interface OnDiyResChangedListener {

    fun onSoundSelected(item: DiySoundItem?)

    fun onBgSelected(item: DiyBgSelectItem)

    fun onEffectSelected(item: ButtonEffectItem?)

    fun onFontSelected(item: DiyFontInfoItem?)

    fun onButtonSelected(item: DiyButtonItem?)

    fun onReset()

    fun onPageSelected(position: Int)

    /** The part of tab [index] changed on its page (the sound page sends 2 when a pick is undone). */
    fun onResChanged(index: Int)

    /**
     * Sent only for downward scrolls above the fragment's scroll threshold.
     */
    fun onScrollDown()
}
