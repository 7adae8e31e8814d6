/*
 * Runs one of four UI callbacks chosen by kind, each casting target and arg and returning Unit.
 * They forward a back press, replace the preview adapter's items, and reflect a loading flag on a
 * mix list or on a theme list's status page.
 */
package app.diy.callback

import app.compat2.BackPressCallback
import app.home.ThemeListFragment
import app.mix.list.MixResourceListFragment
import app.ui.binding.RecyclerStatusBinding3
import app.ui.binding.ThemeHomeBinding
import com.google.android.material.internal.j_2
import com.google.android.material.internal.k_2
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.bralerix.zallerio.RalnoRaActivity

class PreviewActionLambda(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                arg as BackPressCallback
                val activity = target as TorraZoUnlockActivity
                activity.handleBackPressed()
                return Unit
            }
            1 -> {
                val data = arg as List<*>
                val activity = target as RalnoRaActivity
                val adapter = activity.previewAdapter
                // The adapter's list is cleared and refilled in place rather than replaced.
                // notifyDataSetChanged then redraws every row.
                val items = adapter.items as MutableList<Any?>
                items.clear()
                items.addAll(data)
                adapter.notifyDataSetChanged()
                return Unit
            }
            2 -> {
                val loading = arg as Boolean
                val fragment = target as MixResourceListFragment
                val binding = fragment.binding as RecyclerStatusBinding3
                // 8 is View.GONE and 0 is View.VISIBLE, so loading true hides the recycler.
                binding.recyclerView.visibility = if (loading) 8 else 0
                k_2.d(loading, binding.statusPage)
                return Unit
            }
            else -> {
                val loading = arg as Boolean?
                val fragment = target as ThemeListFragment
                val binding = fragment.binding as ThemeHomeBinding
                // Unlike kind 2, this branch changes no list visibility and passes a possibly null
                // loading flag on.
                j_2.b(loading, binding.statusPage)
                return Unit
            }
        }
    }
}
