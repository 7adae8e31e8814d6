/*
 * Handles a tap on one gender row by marking only that item selected, redrawing the list and
 * re-checking the fragment's save button.
 */
package gender.select

import android.view.View

class GenderItemClickListener(
    private val listener: GenderSelectListener,
    private val item: GenderSelectItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = listener.fragment
        val adapter = fragment.adapter
        adapter.items.forEach {
            it.isSelected = it == item
        }
        adapter.notifyDataSetChanged()
        fragment.updateSaveButton()
    }
}
