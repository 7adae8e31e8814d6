/*
 * Returns a copy of a BritenixViewItem with unlocked set to false, and any other argument fails
 * the cast.
 */
package app.britenix.viewmodel

import com.bralerix.ui.britenix.list.BritenixViewItem

class BritenixItemCopier: Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as BritenixViewItem).copy(unlocked = false)
    }
}
