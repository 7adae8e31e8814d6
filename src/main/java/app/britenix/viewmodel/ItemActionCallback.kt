package app.britenix.viewmodel

import com.bralerix.ui.britenix.list.BritenixViewItem

/**
 * What the britenix list's rows report to their fragment: type 1 opens the item, 2 asks to
 * delete it and 3 opens its preview. Ad rows reach the list's view model through it.
 */
interface ItemActionCallback {
    fun onItemAction(type: Int, item: BritenixViewItem)

    fun getViewModel(): BritenixListViewModel
}
