/*
 * Listens for list events; every method defaults to a no-op, so implementers override only what
 * they need.
 */
package app.mix.list

import android.view.View

interface MixItemCallback {
    fun onHeaderClick(view: View?) {}

    fun onPageSelected(position: Int) {}

    fun onItemBound(position: Int, viewType: Int, item: Any) {}

    fun onItemChanged(id: Int, value: Int?) {}

}
