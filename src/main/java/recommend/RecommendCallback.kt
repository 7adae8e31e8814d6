/*
 * Sends one callback object to unrelated screens: type picks a branch, which casts target to the
 * screen class it expects and value to the payload it expects. A target or payload of the wrong
 * class throws ClassCastException, and branches that use !! throw on a null value. Every branch
 * returns Unit except type 4, which returns the result of Zi.a.
 */
package recommend

import action.ActionPanel
import diy.background.DiyBackgroundFragment
import diy.bgai.DiyBgAiGroupItem
import com.inmobi.media.N4
import com.inmobi.media.Zi
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.complete.DiyUnlockDialog
import com.quaberia.diy.theme.preview2.DiyExitActivity
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.bg.model.BgCurrentSaveResult
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.bralerix.zallerio.ZalleRioLetterActivity
import com.bralerix.data.model.Item
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import app.torrazo.DiyTrackHelper

/**
 * Shared callback; [type] selects which action runs on [target].
 */
class RecommendCallback(val target: Any?, val type: Int) : (Any?) -> Any? {

    /**
     * The List<Item> and Set<N4> casts are unchecked, so a wrong element type only fails later,
     * when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any type outside 0 to 5, negative ones included, falls to the last branch, which
        // forwards an action to the ActionPanel's listener.
        when (type) {
            // Type 0 replaces the fragment's recommendation list. If that adapter is null, the
            // safe call skips evaluating its argument, so a null list only throws when an adapter
            // exists.
            0 -> {
                val list = value as List<Item>?
                (target as DownloadRecommendFragment).recommendAdapter?.submitList(list!!)
            }

            // Type 1 needs a non-null Int; a null value fails the cast.
            1 -> {
                val state = value as Int
                (target as DiyUnlockDialog).adapter?.setLoadingByType(state)
            }

            // Type 2 finishes the activity first and then resets DiyTrackHelper.
            2 -> {
                (target as DiyExitActivity).finish()
                DiyTrackHelper.resetAll()
            }

            // Progress inside 0..100 updates the dialog, and 100 or more dismisses it: 100 does
            // both, 150 only dismisses, and -5 changes nothing.
            3 -> {
                val progress = (value as Int?)!!
                val activity = target as ZalleRioLetterActivity
                if (progress in 0..100) {
                    activity.progressDialog?.setProgress(progress)
                }
                if (progress >= 100) {
                    activity.progressDialog?.dismiss()
                }
            }

            4 -> return Zi.a(target as Set<N4>, value as N4)

            // Type 5 applies a saved background; a result without a uri only moves the listener to
            // page 0.
            5 -> {
                val result = (value as BgCurrentSaveResult?)!!
                val fragment = target as DiyBackgroundFragment
                if (result.item.uri == null) {
                    fragment.listener?.onPageSelected(0)
                } else {
                    val adapter = fragment.backgroundAdapter
                    val currentItem = result.item
                    // Indices are gathered during the pass and notified afterwards, once every
                    // item's flags are final.
                    val unselectedList = ArrayList<Int>()
                    val selectedList = ArrayList<Int>()
                    adapter.items.forEachIndexed { index, item ->
                        when (item) {
                            is DiyBackgroundItem -> {
                                if (item.hasSelect) {
                                    unselectedList.add(index)
                                    item.hasSelect = false
                                }
                                item.hasLoading = false
                            }

                            is DiyBgAiGroupItem -> {
                                // A non-empty AI group is cleared and refreshed whether or not any
                                // of its items was selected.
                                if (item.items.isNotEmpty()) {
                                    for (aiItem in item.items) {
                                        aiItem.hasLoading = false
                                        aiItem.isSelect = false
                                    }
                                    unselectedList.add(index)
                                }
                            }

                            is BackgroundCurrentThemeItem -> {
                                if (item.hasSelect) {
                                    unselectedList.add(index)
                                    item.hasSelect = false
                                }
                                // A row that was already selected and matches the key lands in
                                // both lists, so it is notified twice and ends up selected with
                                // the saved uri.
                                if (item.key == currentItem.key) {
                                    selectedList.add(index)
                                    item.hasSelect = true
                                    item.uri = currentItem.uri
                                }
                                item.hasLoading = false
                            }
                        }
                    }
                    for (index in unselectedList) {
                        if (index >= 0) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                    for (index in selectedList) {
                        if (index >= 0) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                    val selectItem = DiyBgSelectItem(
                        result.item.uri,
                        "",
                        Lock.DEFAULT,
                        result.hasShowPreview
                    )
                    // The select item's type is set to 2 before the listener receives it.
                    selectItem.type = 2
                    fragment.listener?.onBgSelected(selectItem)
                }
            }

            else -> {
                (target as ActionPanel).actionListener?.onAction(1, 11)
            }
        }
        return Unit
    }
}
