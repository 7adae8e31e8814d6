/*
 * Shows a theme list fed by NewThemeListPresent through the ThemeListView callbacks, and opens a
 * tapped item. The presenter drives loading, full replacement and appended pages. Each callback
 * updates the bound status page and recycler only after binding has been set, and does nothing
 * before that. openItem sends a page item to the theme detail screen and a DIY item to the theme
 * creator. It records the report page name in TrackKeys.openType first and logs a click event
 * after the launch.
 */
package com.bralerix.newtheme.widget

import app.theme.adapter.ThemeListAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.bootstrap.AppContextHolder
import theme.NewThemeCategory
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemeDiyItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.dataset.toTheme
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.widget.hide
import com.bralerix.widget.show
import app.ui.binding.FunHotListBinding
import keyboard.host.ActivityLauncher
import newtheme.presenter.NewThemeListPresent
import app.splash.SplashArgs
import track.TrackKeys
import track.logEvent

class FunNewThemeHotListView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), NewThemeListPresent.ThemeListView {

    val adapter = ThemeListAdapter(context)
    val presenter = NewThemeListPresent()
    var pageConfig: NewThemeCategory? = null
    var binding: FunHotListBinding? = null

    override fun showList(list: ArrayList<Item>) {
        // The list is hidden while loading, so a new full result must make it visible again.
        binding?.recyclerList?.show()
        adapter.setItems(list)
    }

    override fun appendList(list: ArrayList<Item>) {
        // Adds to what the adapter already holds, whereas showList replaces the contents.
        adapter.addItems(list)
    }

    override fun setLoading(loading: Boolean) {
        binding?.statusPage?.setLoadingVisible(loading)
        // Only hiding happens here; the list reappears through showList, not when loading ends.
        if (loading) {
            binding?.recyclerList?.hide()
        }
    }

    override fun showError() {
        // This view only ever sets the error flag to true and never clears it.
        binding?.statusPage?.setErrorVisible(true)
    }

    private fun getReportPageName(): String {
        // For example, a page titled "Hot" gives "keyboard_newtheme_Hot"; with no pageConfig or no
        // title, the suffix is empty.
        return "keyboard_newtheme_${pageConfig?.title ?: ""}"
    }

    companion object {
        /**
         * Lives in the companion but reads the private getReportPageName through the passed view;
         * item types other than the two handled here are ignored.
         */
        fun openItem(view: FunNewThemeHotListView, item: Item) {
            if (item is ThemePageItem) {
                // Set before the intent is built, because both the intent and the click event read
                // this value back.
                TrackKeys.openType = view.getReportPageName()
                // The launch uses the application context held by AppContextHolder, not the view's
                // own context.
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
                    // A missing title or key is logged as an empty string.
                    title = item.pageItem.title ?: ""
                    key = item.pageItem.key ?: ""
                    putExtra("source", "keyboard")
                })
            } else if (item is ThemeDiyItem) {
                TrackKeys.openType = view.getReportPageName()
                val context = AppContextHolder.instance.context
                ActivityLauncher.launchIntent(
                    context = context,
                    intent = CreateThemeActivity.createIntent(context, TrackSpec().apply {
                        pageName = TrackKeys.openType
                        putExtra("diy_config", "4")
                    }, null),
                    args = SplashArgs().apply {
                        mainTab = 0
                    },
                )
                logEvent("keyboard_newtheme", "click", TrackSpec().apply {
                    pageName = TrackKeys.openType
                    // DIY clicks carry no item title or key, only the source "diy".
                    title = ""
                    key = ""
                    putExtra("source", "diy")
                })
            }
        }
    }

}
