package ralnora

import android.view.View
import androidx.lifecycle.Observer
import com.bralerix.widget.ViewVisibilityUtils

/**
 * Shows the download progress of the card cool font page ([ZalleRioCardFragment]): the progress
 * footer appears with the first update and its bar follows the value.
 */
class CardProgressCallback(private val fragment: ZalleRioCardFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val footer = (fragment.binding ?: return).footer
        if (footer.root.visibility != View.VISIBLE) {
            ViewVisibilityUtils.show(footer.root)
        }
        footer.progressBar.progress = value
    }
}
