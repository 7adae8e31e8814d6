/*
 * Dispatches one callback on the kind passed at construction, casting target and argument to the
 * pair that kind expects, so a mismatched pair throws ClassCastException. Kind 1 drives an
 * activity's progress view, kind 3 submits a list to an adapter, and any kind above 3 appends a
 * page of theme items with a trailing loading row.
 */
package app.britenix.viewmodel

import app.home.ThemeListFragment
import app.mix.list.MixResourceListFragment
import com.bralerix.mix.data.MixResourceWrapperItem
import app.torrazo.UnlockShowOrLoadingCheck
import com.google.android.material.internal.k_2
import com.inmobi.media.B6
import com.inmobi.media.t2_2
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem

class BritenixActionFunction(private val target: Any, private val kind: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val flag = p1 as Boolean
                val binding = (target as BritenixListFragment).mBinding
                k_2.d(flag, binding.statusPage)
                return Unit
            }
            1 -> {
                val i = p1 as Int
                with(RalnoRaActivity.Companion) {
                    val activity = target as RalnoRaActivity
                    // Values from 0 to 100 move the bar and 100 or more shows the ready state, so
                    // 100 does both, 150 only shows ready and negatives do nothing.
                    if (i in 0..100) {
                        activity.progressView?.setProgress(i)
                    }
                    if (i >= 100) {
                        activity.progressView?.showApplyReady()
                    }
                }
                return Unit
            }
            2 -> {
                val it = p1 as B6
                return t2_2.a(target as t2_2, it)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<MixResourceWrapperItem>
                (target as MixResourceListFragment).adapter?.submitList(list)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Item>
                with(target as ThemeListFragment) {
                    adapter?.apply {
                        // Rows the unlock-or-loading check matches are removed, and the removal is
                        // reported as one row at the new end of the list.
                        if (items.removeAll { UnlockShowOrLoadingCheck(1).invoke(it) == true }) {
                            notifyItemRangeRemoved(items.size, 1)
                        }
                        // Taken before the page is added, so it is the insert position; with 5
                        // rows and a page of 3, rows 5 to 8 are inserted.
                        val start = items.size
                        // An empty page adds nothing, not even the loading row.
                        if (list.isNotEmpty()) {
                            items.addAll(list)
                            items.add(LoadingViewItem(false))
                            notifyItemRangeInserted(start, list.size + 1)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
