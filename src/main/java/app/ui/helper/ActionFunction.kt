/*
 * Implements a one-argument function whose behaviour is fixed by the integer type given at
 * construction, so a single class can serve as several unrelated callbacks. Each branch casts
 * target to the receiver that case expects and casts p1 to the argument it expects, so pairing a
 * type with the wrong target or argument fails with a ClassCastException. Type 3 returns the
 * delegated call's own result, and every other branch falls through to return Unit.
 */
package app.ui.helper

import com.bralerix.ui.weiget.StatusPageView
import android.content.Context
import app.compat2.BackPressCallback
import app.britenix.viewmodel.BritenixListFragment
import app.mix.list.LoadingItemFilter
import app.mix.list.MixResourceListFragment
import app.home.ThemeListFragment
import databinding.FragmentKaomojiListBinding
import com.inmobi.sdk.InMobiSdk
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.mix.data.MixResourceWrapperItem
import com.bralerix.sound.ui.KeyboardSoundTryActivity
import zallerio.ui3.ZalleRioPreviewAction
import zallerio.state.DownloadStatus

class ActionFunction(
    private val target: Any,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // The callback argument is cast but not otherwise used. Setting exitRequested
                // before finish() lets the activity see that the exit was deliberate.
                val callback = p1 as BackPressCallback
                val activity = target as KeyboardSoundTryActivity
                activity.exitRequested = true
                activity.finish()
            }

            1 -> {
                // The nullable error flag is passed straight through with the fragment's status
                // page, so a null value reaches updateErrorVisibility unchanged.
                val error = p1 as Boolean?
                val binding = (target as BritenixListFragment).binding
                StatusPageView.updateErrorVisibility(error, (binding as FragmentKaomojiListBinding).statusPage)
            }

            2 -> {
                val status = p1 as DownloadStatus
                val activity = target as RalnoRaActivity
                // The same download status is copied onto every ZalleRioPreviewAction in the list.
                // A full notifyDataSetChanged is used because the positions of those items are not
                // tracked.
                val adapter = activity.previewAdapter
                adapter.items.forEach {
                    if (it is ZalleRioPreviewAction) it.status = status
                }
                adapter.notifyDataSetChanged()
            }

            3 -> {
                val packageName = p1 as String?
                val context = target as Context
                // This is the only branch that returns a value of its own.
                return InMobiSdk.a(context, packageName)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<MixResourceWrapperItem>?
                val fragment = target as MixResourceListFragment
                val adapter = fragment.adapter
                if (adapter != null) {
                    // Whenever an adapter exists, the incoming page must be non-null, or this
                    // assertion throws.
                    val list = items!!
                    val data = adapter.items
                    // Drop the trailing loading item before appending the next page
                    if (data.removeAll(LoadingItemFilter())) {
                        // removeAll returns true only if something matched. For example, with 10
                        // items plus a loader (11 entries), the size after removal is 10, which is
                        // the loader's old position.
                        adapter.notifyItemRangeRemoved(data.size, 1)
                    }

                    // Continuing the example, start is 10. Appending 3 items plus a new loading
                    // entry then notifies an insertion of 4 items at position 10. An empty page
                    // inserts nothing, and no new loader is added.
                    val start = data.size
                    if (list.isNotEmpty()) {
                        adapter.applyAdShown(list)
                        data.addAll(list)
                        data.add(MixResourceWrapperItem(1, 0, 6, LoadingViewItem(false)))
                        adapter.notifyItemRangeInserted(start, list.size + 1)
                    }
                }
            }

            else -> {
                // Any type outside 0 to 4 lands here. A null index does nothing, and the ad
                // request is also skipped when the fragment has no activity.
                val index = p1 as Int?
                if (index != null) {
                    val fragment = target as ThemeListFragment
                    fragment.activity?.let {
                        fragment.viewModel.requestEmbeddedAd(it, index)
                    }
                }
            }
        }
        return Unit
    }
}
