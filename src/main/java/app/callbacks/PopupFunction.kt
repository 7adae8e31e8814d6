/*
 * Runs one of eight callbacks chosen by kind, casting target and the argument to the types each
 * branch needs. Branches start a download, compare wallpapers by key, resync list state, build an
 * auto-scrolling subscription card carousel, toggle a loading view, open a preview screen and log
 * DIY popup closes. Kinds 1 and 2 return a computed value, and the rest return Unit.
 */
package app.callbacks

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kk.subscribe.ui.SubscribeActivity
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import app.torrazo.DiyTrackHelper
import kotlinx.coroutines.launch
import app.discover2.DiscoverRalvetraFragment
import track.logOperateEvent
import app.wallpaper.home.WallpaperListFragment

// Several callbacks share this class; kind selects which one runs.
class PopupFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val u = p1 as Unit?
                val f = target as UnlockDialogFragment2
                // The Unit argument is ignored, and each call makes the view model handle a
                // download click.
                f.viewModel.onDownloadClick()
            }
            1 -> {
                val context = p1 as Context
                val receiver = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2.a(receiver, context)
            }
            2 -> {
                val candidate = p1 as Wallpaper
                val anchor = target as Wallpaper
                // Equality uses key alone, as in kind 3 of ActionFunction.
                return candidate.key == anchor.key
            }
            3 -> {
                val notify = p1 as Boolean?
                val f = target as WallpaperListFragment
                // The notify argument is not read; the choice depends only on the adapter's
                // current items.
                val vm = f.viewModel
                val items = f.adapter.items
                // Sync state loads only when the adapter has items. syncState runs it in
                // viewModelScope, so clearing the view model cancels it.
                if (items.isNotEmpty()) {
                    vm.syncState(items)
                }
            }
            4 -> {
                val cards = p1 as List<*>
                val activity = target as SubscribeActivity
                // Because of type erasure, the cast to List of SubscribeCard does not check the
                // elements. An element of the wrong type fails later, when it is read as a card.
                activity.cardAdapter?.setCards(cards as List<com.kk.subscribe.ui.model.SubscribeCard>)
                val cardList = activity.binding!!.autoScrollList
                // The layout manager is horizontal and not reversed. Looping, touch and the
                // adapter are all set before auto scroll starts. Each call to this branch replaces
                // the layout manager and attaches the adapter again.
                cardList.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
                cardList.setHasLoopEnabled(true)
                cardList.setCanTouch(true)
                cardList.setAdapter(activity.cardAdapter)
                activity.binding!!.autoScrollList.startAutoScroll(20)
            }
            5 -> {
                val loading = p1 as Boolean
                val a = target as RalveTraDetailActivity
                a.binding.statusPage.setLoadingVisible(loading)
                // The group hides while loading. When loading ends, it keeps its last visibility,
                // since only the true case sets it.
                if (loading) {
                    a.binding.group.visibility = if (loading) View.GONE else View.VISIBLE
                }
            }
            6 -> {
                val item = p1 as RalveTraItem
                val f = target as DiscoverRalvetraFragment
                // The page name is built before launching so the preview screen gets it. A null
                // title is tracked as an empty string.
                val pageName = f.activityViewModel.buildPageName()
                RalveTraPreviewActivity.start(f.requireActivity(), item, pageName)
                f.activityViewModel.trackCategoryClick(item.title.orEmpty())
            }
            else -> {
                val options = p1 as TrackSpec
                val f = target as TrackSpec
                // As in the apply branch of ActionFunction, title extras go onto the target spec,
                // but the close event is logged with the argument spec.
                DiyTrackHelper.putTitleExtras(f)
                logOperateEvent(
                    "diy_theme_stay_popup",
                    "close",
                    options,
                )
            }
        }
        return Unit
    }
}
