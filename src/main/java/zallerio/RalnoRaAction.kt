/*
 * Holds six unrelated one-argument callbacks in one Function1 and picks the behaviour by branch.
 * Each branch casts target and the argument to the types it needs, so a mismatched pair throws
 * ClassCastException. The branches set an input hint, forward a search result, pass an id on, mark
 * a report option, toggle a status page, or refill a theme list.
 */
package zallerio

import android.content.Context
import tasks.FontSearchHost
import app.home.ThemeListFragment
import app.report3.ReportOptionAdapter
import app.ui.binding.RecyclerStatusBinding3
import app.mix.list.MixResourceListFragment
import com.google.android.material.internal.j_2
import com.inmobi.sdk.InMobiSdk
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem

class RalnoRaAction(private val target: Any, private val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (branch) {
            0 -> {
                // For this branch p must be a String; a null or any other type throws.
                val font = p as String
                val activity = target as RalnoRaActivity
                activity.binding!!.inputEdit.hint = font
                Unit
            }
            1 -> {
                (target as FontSearchHost.FontSearchCallback).onResult(p)
                Unit
            }
            2 -> {
                val id = p as String
                val context = target as Context
                // This branch returns the call's result as it is, while the other branches return
                // Unit.
                InMobiSdk.b(context, id)
            }
            3 -> {
                val text = p as String
                val adapter = target as ReportOptionAdapter
                for (item in adapter.items) {
                    // Every option whose text equals the argument ends up selected and all others
                    // are cleared, so duplicates are all selected and no match clears every
                    // option.
                    item.isSelected = item.text == text
                }
                // The whole list is refreshed because the selection of any row may have changed.
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val showStatus = p as Boolean
                val fragment = target as MixResourceListFragment
                // The !! throws if the fragment has no binding at this point.
                val binding = fragment.binding!!
                j_2.b(showStatus, (binding as RecyclerStatusBinding3).statusPage)
                Unit
            }
            else -> {
                val list = p as List<*>
                val adapter = (target as ThemeListFragment).adapter
                if (adapter != null) {
                    val items = adapter.items
                    // The list is replaced, not appended to, and a LoadingViewItem(false) always
                    // goes last, so three themes give four rows.
                    items.clear()
                    @Suppress("UNCHECKED_CAST")
                    items.addAll(list as List<Item>)
                    items.add(LoadingViewItem(false))
                    adapter.notifyDataSetChanged()
                } else {
                    // If there is no adapter yet, the incoming list is dropped.
                    Unit
                }
            }
        }
    }
}
