/*
 * Presents a paged theme list driven by NewThemeListPresent through the ThemeListView callbacks,
 * with the same view logic as the hot list view but a different binding. Callbacks reach the
 * status page and recycler only after binding is assigned. openItem handles only ThemePageItem. It
 * stores the report page name in TrackKeys.openType, launches the theme detail screen from the
 * application context, and then logs a click tagged with source "keyboard".
 */
package com.bralerix.newtheme.widget

import app.theme.adapter.ThemeListAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.bootstrap.AppContextHolder
import theme.NewThemeCategory
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.dataset.toTheme
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.widget.hide
import com.bralerix.widget.show
import app.ui.binding.FunListBinding
import keyboard.host.ActivityLauncher
import newtheme.presenter.NewThemeListPresent
import app.splash.SplashArgs
import track.TrackKeys
import track.logEvent

class FunNewThemeListView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), NewThemeListPresent.ThemeListView {

    val adapter = ThemeListAdapter(context)
    val presenter = NewThemeListPresent()
    var pageConfig: NewThemeCategory? = null
    var binding: FunListBinding? = null

    override fun showList(list: ArrayList<Item>) {
        // Needed because setLoading(true) hides the list.
        binding?.recyclerList?.show()
        adapter.setItems(list)
    }

    override fun appendList(list: ArrayList<Item>) {
        // Appends a page while keeping the earlier items.
        adapter.addItems(list)
    }

    override fun setLoading(loading: Boolean) {
        // Setting loading to false does not show the list again; only showList does that.
        binding?.statusPage?.setLoadingVisible(loading)
        if (loading) {
            binding?.recyclerList?.hide()
        }
    }

    override fun showError() {
        // The error flag is never cleared by this view.
        binding?.statusPage?.setErrorVisible(true)
    }

    private fun getReportPageName(): String {
        // For example, a null pageConfig gives "keyboard_newtheme_".
        return "keyboard_newtheme_${pageConfig?.title ?: ""}"
    }

    companion object {
        /**
         * Any other Item type, including ThemeDiyItem, does nothing here.
         */
        fun openItem(view: FunNewThemeListView, item: Item) {
            if (item is ThemePageItem) {
                // Written first so the detail intent and the click event share the same value.
                TrackKeys.openType = view.getReportPageName()
                val context = AppContextHolder.instance.context
                ActivityLauncher.launchIntent(
                    context = context,
                    intent = ThemeDetailNavigator.createThemeIntent(
                        context,
                        item.pageItem.toTheme(),
                        TrackKeys.openType,
                    ),
                    args = SplashArgs().apply {
                        mainTab = 0
                    },
                )
                logEvent("keyboard_newtheme", "click", TrackSpec().apply {
                    pageName = TrackKeys.openType
                    // A null title or key is tracked as an empty string.
                    title = item.pageItem.title ?: ""
                    key = item.pageItem.key ?: ""
                    putExtra("source", "keyboard")
                })
            }
        }
    }

}
