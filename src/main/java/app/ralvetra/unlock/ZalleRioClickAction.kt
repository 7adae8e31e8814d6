package app.ralvetra.unlock

import android.view.View
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio

/**
 * Click on a zallerio row of [RalveTraUnlockAdapter]: hands the row's item to the adapter's
 * onItemClickListener.
 */
class ZalleRioClickAction(
    private val adapter: RalveTraUnlockAdapter,
    private val item: RalveTraUnlockZalleRio
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClickListener?.invoke(item)
    }
}
