package e90

import com.bralerix.plugin.manager.App
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Tab text colours (selected, unselected) shared by the tab stylers, read once from the app's
 * resources on first use.
 */
object LazyValues {
    @JvmField
    val tabStyle: Lazy<Pair<Int, Int>> = lazy { tabColors() }

    @JvmField
    val tabPair: Lazy<Pair<Int, Int>> = lazy { tabColors() }

    private fun tabColors(): Pair<Int, Int> {
        val context = App.getContext()
        return Pair(
            context.getColor(R.color.wallpaper_tab_default_select_color),
            context.getColor(R.color.wallpaper_tab_default_unselect_color),
        )
    }
}
