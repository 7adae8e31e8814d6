@file:JvmName("FragmentPages")

package mainpage

import androidx.fragment.app.Fragment
import app.fragment.DeferredIntFragment

/**
 * Hands a child-tab code to a tab page; it is applied the next time the page becomes visible.
 * Pages that take no codes ignore it.
 */
fun Fragment.selectChildTab(childTab: Int) {
    (this as? DeferredIntFragment<*>)?.let { DeferredIntFragment.setPendingValue(it, childTab) }
}

/**
 * Opens a page of a tab (for example 21 or 22 on keyboard home, 101 on wallpaper): at once when
 * the page is added, otherwise when it is next shown.
 */
fun Fragment.openPage(page: Int) {
    (this as? DeferredIntFragment<*>)?.let { DeferredIntFragment.setPendingAndApply(it, page) }
}
