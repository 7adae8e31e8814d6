package app.ui.home

import android.view.View

/**
 * A tap on a category tab: hands the tab's bind-time position to the adapter's onTabSelected.
 */
class TabSelectListener(
    private val adapter: CategoryTabAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onTabSelected?.invoke(position)
    }
}
