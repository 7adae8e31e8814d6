package artwidget

import android.view.View
import app.ui.binding.FrameContainerBinding
import app.ui.binding.FrameDividerBinding2

/**
 * The AI art entry's content: the full layout (ContentBinding) or the light one for low-end
 * devices (LowEndBinding). rootView is the view whose size the entry animates.
 */
interface HomeBinding {
    fun rootView(): View?
}

/** The full entry layout, layout_ai_art_home. */
class ContentBinding(val binding: FrameDividerBinding2) : HomeBinding {
    override fun rootView(): View? = binding.root
}

/** The light entry layout for low-end devices, layout_ai_art_home_low. */
class LowEndBinding(val binding: FrameContainerBinding) : HomeBinding {
    override fun rootView(): View? = binding.root
}
