/*
 * Dispatches clicks and refreshes for three screens by actionId. Id 0 shows the purchase UI, id 1
 * redraws the whole list, and any other id treats p1 as a clicked background Item on
 * DiyBackgroundFragment. In the click path, action items request the gallery or the camera with
 * permission. Downloadable items and current-theme items either hand a ready selection to the
 * fragment's listener, or mark rows as loading in the adapter and ask the view model to fetch or
 * save them. Clicks on those two kinds are ignored while the view model is busy. Uri items go
 * straight to the fragment.
 */
package app.diy.callback

import android.net.Uri
import app.torrazo.DiyTrackHelper
import app.britenix.viewmodel.BritenixListFragment
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.quaberia.diy.theme.res.bg.model.BackgroundActionItem
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.bg.model.BackgroundUriItem
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.bralerix.data.model.Item
import diy.background.DiyBackgroundFragment
import track.logEvent

/*
 * Callbacks of several screens; [actionId] selects which one runs on [target].
 */
class BackgroundSelectCallback(
    val target: Any,
    val actionId: Int,
) : (Any?) -> Any? {
    /**
     * Every branch returns Unit, and a target of the wrong type for the actionId throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                (target as TorraZoUnlockActivity).showPurchaseUi()
                return Unit
            }

            1 -> {
                (target as BritenixListFragment).listAdapter.notifyDataSetChanged()
                return Unit
            }

            else -> {
                // A null p1 throws here, because the cast is to a non-null Item.
                val item = p1 as Item
                val diyBackgroundFragment = target as DiyBackgroundFragment
                // Type 0 picks from the gallery, type 1 takes a photo, and any other type does
                // nothing. Both go through the permission path.
                if (item is BackgroundActionItem) {
                    val type = item.type
                    if (type != 0) {
                        if (type == 1) {
                            diyBackgroundFragment.takePhotoWithPermission()
                            // Each click logs on the diy_theme_page with a fresh base spec, after
                            // the permission call has been made.
                            logEvent("diy_theme_page", "camera_click", DiyTrackHelper.newBaseSpec())
                        }
                    } else {
                        diyBackgroundFragment.pickImageWithPermission()
                        logEvent("diy_theme_page", "photo_click", DiyTrackHelper.newBaseSpec())
                    }
                } else if (item is DiyBackgroundItem) {
                    if (!diyBackgroundFragment.viewModel.isBusy) {
                        // The click is tracked before the ready-or-load decision, so it is logged
                        // even when the item is already ready, but never while busy.
                        DiyTrackHelper.trackBgClick(0, item.groupTitle, item.title)
                        // An item is ready only when it is selected and has a non-empty local uri,
                        // and a missing resource URL becomes an empty string. Any other item goes
                        // through the loading path below.
                        if (item.hasSelect && item.imageLocalUri.length > 0) {
                            val diyBgSelectItem = DiyBgSelectItem(
                                Uri.parse(item.imageLocalUri),
                                item.diyContent.resourceURL ?: "",
                                item.lock,
                                true
                            )
                            diyBackgroundFragment.listener?.onBgSelected(diyBgSelectItem)
                        } else {
                            val backgroundAdapter = diyBackgroundFragment.backgroundAdapter
                            // Clear the previous loading marks and mark the clicked item as loading.
                            val clearedPositions = ArrayList<Int>()
                            val loadingPositions = ArrayList<Int>()
                            // A single pass both clears every loading row and marks the clicked
                            // key. If the clicked row was already loading, it lands in both lists,
                            // ends up loading, and is notified twice.
                            backgroundAdapter.items.forEachIndexed { index, element ->
                                if (element is DiyBackgroundItem) {
                                    if (element.hasLoading) {
                                        clearedPositions.add(index)
                                        element.hasSelect = false
                                        element.hasLoading = false
                                    }
                                    if (element.key == item.key) {
                                        loadingPositions.add(index)
                                        element.hasSelect = false
                                        element.hasLoading = true
                                    }
                                }
                            }
                            // Positions come from forEachIndexed and are never negative. The
                            // cleared rows are notified before the newly loading ones.
                            for (position in clearedPositions) {
                                if (position >= 0) {
                                    backgroundAdapter.notifyItemChanged(position)
                                }
                            }
                            for (position in loadingPositions) {
                                if (position >= 0) {
                                    backgroundAdapter.notifyItemChanged(position)
                                }
                            }
                            // This is called after the rows are notified, so the loading mark is
                            // shown before the fetch starts.
                            diyBackgroundFragment.viewModel.onDiyBackgroundClick(item, true)
                        }
                    }
                } else if (item is BackgroundCurrentThemeItem) {
                    if (!diyBackgroundFragment.viewModel.isBusy) {
                        // A current-theme item is ready when it is selected and its uri is not
                        // null. Its selection has no resource URL, uses Lock.DEFAULT and is given
                        // type 2.
                        if (item.hasSelect && item.uri != null) {
                            val diyBgSelectItem = DiyBgSelectItem(item.uri, "", Lock.DEFAULT, true)
                            diyBgSelectItem.type = 2
                            diyBackgroundFragment.listener?.onBgSelected(diyBgSelectItem)
                        } else {
                            val backgroundAdapter = diyBackgroundFragment.backgroundAdapter
                            // Clear the previous loading marks and mark the clicked item as loading.
                            val clearedPositions = ArrayList<Int>()
                            val loadingPositions = ArrayList<Int>()
                            // Only DiyBackgroundItem rows are touched, and they are compared with
                            // the current-theme item by key.
                            backgroundAdapter.items.forEachIndexed { index, element ->
                                if (element is DiyBackgroundItem) {
                                    if (element.hasLoading) {
                                        clearedPositions.add(index)
                                        element.hasSelect = false
                                        element.hasLoading = false
                                    }
                                    if (element.key == item.key) {
                                        loadingPositions.add(index)
                                        element.hasSelect = false
                                        element.hasLoading = true
                                    }
                                }
                            }
                            for (position in clearedPositions) {
                                if (position >= 0) {
                                    backgroundAdapter.notifyItemChanged(position)
                                }
                            }
                            for (position in loadingPositions) {
                                if (position >= 0) {
                                    backgroundAdapter.notifyItemChanged(position)
                                }
                            }
                            // saveCurrentTheme takes the place of the download call above. The
                            // loading sequence is otherwise the same.
                            diyBackgroundFragment.viewModel.saveCurrentTheme(item, true)
                        }
                    }
                    // Unlike the branch above, this tracking runs after the busy check, so it also
                    // runs while the view model is busy.
                    DiyTrackHelper.trackBgClick(0, item.groupTitle, item.title)
                } else if (item is BackgroundUriItem) {
                    // Uri items skip both the busy check and the tracking.
                    diyBackgroundFragment.onBackgroundUriSelected(item)
                }
                return Unit
            }
        }
    }
}
