/*
 * Hides the given text view after suspending 1500 ms, so run must be called from a coroutine.
 */
package ai.love.keyboard

import androidx.appcompat.widget.AppCompatTextView
import com.bralerix.widget.ViewVisibilityUtils
import kotlinx.coroutines.delay

class ToastDismissTask(
    private val presenter: SolreRaPresenter,
    private val view: AppCompatTextView,
) {
    suspend fun run() {
        delay(1500)
        ViewVisibilityUtils.hide(view)
    }
}
