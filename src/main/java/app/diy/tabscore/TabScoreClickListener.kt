package app.diy.tabscore

import android.view.View
import app.wallpaper.detail.DetailProgressLambda
import com.quaberia.diy.theme.preview2.data.DiyTabScore

/**
 * A click on a score tab hands that tab to the preview's tab-score callback; without a callback the
 * click does nothing.
 */
class TabScoreClickListener(
    private val listener: DetailProgressLambda?,
    private val tab: DiyTabScore,
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.invoke(tab)
    }
}
