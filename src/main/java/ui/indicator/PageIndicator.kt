/*
 * Combines page-change listening with showing an indicator of currentPos among pageCount pages.
 */
package ui.indicator

import android.view.View
import pagechange.PageChangeListener
import ui.decor.DecorStyle

interface PageIndicator : PageChangeListener {
    fun updateIndicator(currentPos: Int, pageCount: Int)
    fun getIndicatorConfig(): DecorStyle
    fun getIndicatorView(): View
}
