package app.ralvetra.unlock

import android.view.View
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard

/**
 * Click on a keyboard row of [RalveTraUnlockAdapter]: hands the row's item to the adapter's
 * onItemClickListener.
 */
class KeyboardClickAction(
    private val adapter: RalveTraUnlockAdapter,
    private val item: RalveTraUnlockKeyboard
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClickListener?.invoke(item)
    }
}
