/*
 * Dispatches a single-argument callback by kind to four behaviours: replacing the feed list,
 * forwarding to h_2.b, refreshing the unlock dialog's rows, or exiting an activity. Each branch
 * casts target and argument to the types it needs. Every branch returns Unit except kind 1.
 */
package app.theme.group

import app.theme.item.ListItem
import com.quaberia.diy.theme.complete.DiyUnlockDialog
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.h_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.j_2

class ResultFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val list = p1 as List<ListItem>
                val target = target as FeedFragment
                val adapter = target.adapter
                // An empty result leaves the current feed untouched rather than clearing it.
                if (list.isNotEmpty()) {
                    // Removal and insertion are reported as two separate ranges, so old rows go
                    // out and new ones come in; for example, 5 old and 3 new items give remove(0,
                    // 5) then insert(0, 3).
                    val before = adapter.items.size
                    adapter.items.clear()
                    adapter.notifyItemRangeRemoved(0, before)
                    adapter.items.addAll(list)
                    val after = adapter.items.size
                    adapter.notifyItemRangeInserted(0, after)
                }
                return Unit
            }

            1 -> return h_2.b(target as h_2, p1 as j_2)
            2 -> {
                val list = p1 as List<DiyUnlockItem>
                val target = target as DiyUnlockDialog
                val adapter = target.adapter
                // Unlike kind 0, an empty list here clears the rows. With no adapter the list is
                // skipped, but updateUnlockState below still runs.
                if (adapter != null) {
                    val before = adapter.items.size
                    adapter.items.clear()
                    adapter.notifyItemRangeRemoved(0, before)
                    adapter.items.addAll(list)
                    val after = adapter.items.size
                    adapter.notifyItemRangeInserted(0, after)
                }
                target.updateUnlockState()
                return Unit
            }

            else -> {
                // Every kind other than 0 to 2 ends here, and the argument must be an
                // OnBackPressedCallback; cancelAndExit runs whatever that callback's state is.
                val backPressHandler = p1 as androidx.activity.OnBackPressedCallback
                (target as TorraZoComplete2Activity).cancelAndExit()
                return Unit
            }
        }
    }
}
