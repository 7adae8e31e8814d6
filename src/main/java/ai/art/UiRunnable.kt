/*
 * Runs one deferred UI action chosen by kind and casts target to that branch's type, so a wrong
 * target throws ClassCastException. Kind 4 shows a wallpaper item's loading overlay. Any kind
 * above 4 starts DiscoverFragment's next page load.
 */
package ai.art

import androidx.lifecycle.viewModelScope
import app.discover2.DiscoverFragment
import com.giphy.sdk.ui.views.UserProfileInfoDialog
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.widget.ViewVisibilityUtils
import discover.viewmodel.KeyboardLoadMoreCoroutine
import kotlinx.coroutines.launch
import l6.e0_2
import ui.themes.wallpaper.ThemeWallpaperAdapter

class UiRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as AlleDorAction).invoke()
            1 -> UserProfileInfoDialog.a(target as UserProfileInfoDialog)
            2 -> (target as com.google.android.material.search.t_2).l()
            3 -> (target as e0_2).m()
            4 -> {
                val holder = target as ThemeWallpaperAdapter.ThemeWallpaperViewHolder
                val loadingView = holder.binding.flLoading
                ViewVisibilityUtils.show(loadingView)
            }
            else -> {
                val fragment = target as DiscoverFragment
                if (fragment.viewModel.canLoadMore()) {
                    val adapter = fragment.adapter
                    // last() throws NoSuchElementException on an empty list, so this branch
                    // expects the adapter to already hold items.
                    val lastItem = adapter.items.last()
                    val displayItem = lastItem as? LoadingViewItem
                    // Only a trailing LoadingViewItem that isn't already loading is flipped and
                    // redrawn, so repeated runs don't notify the same row twice.
                    if (displayItem != null && !displayItem.isLoading) {
                        displayItem.isLoading = true
                        adapter.notifyItemChanged(adapter.items.lastIndex)
                    }
                    val viewModel = fragment.viewModel
                    // loading is set before the launch so the flag is already up while the
                    // coroutine runs in viewModelScope under its exceptionHandler.
                    if (viewModel.canLoadMore()) {
                        viewModel.loading = true
                        val scope = viewModel.viewModelScope
                        val context = viewModel.exceptionHandler
                        scope.launch(context) { viewModel.KeyboardLoadMoreCoroutine() }
                    }
                }
            }
        }
    }
}
