package ai.love.keyboard

import androidx.appcompat.widget.AppCompatTextView
import app.coroutine.DelayUtils
import com.bralerix.widget.ViewVisibilityUtils

class ToastDismissTask(
    private val presenter: SolreRaPresenter,
    private val view: AppCompatTextView,
) {
    /**
     * Suspends for 1500 ms, then hides the toast text view.
     */
    suspend fun run() {
        DelayUtils.delay(1500)
        ViewVisibilityUtils.hide(view)
    }
}
