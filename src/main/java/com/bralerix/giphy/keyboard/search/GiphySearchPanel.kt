/*
 * Keyboard panel plugin that hosts the GIF search view. onNewIntent stores the type, a preset
 * keyword and the click source, and createView builds a new container from them and starts a
 * search at once, typing the keyword into the field when there is one. isShowing turns true on
 * refresh and false on hide, release or keep-alive, and isAvailable reports that flag.
 */
package com.bralerix.giphy.keyboard.search

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import app.bootstrap.AppContextHolder
import app.keyboard.ui.KeyboardLayoutHelper
import com.bralerix.plugin.track.TrackSpec
import di3.AppImageLoader
import app.giphy.model.GiphySource
import panel.plugin.EventBusPanelPlugin
import app.giphy2.GiphyShareCompat
import track.logEvent
import track.setSource
import panel.key.ModuleKey

class GiphySearchPanel(
) : EventBusPanelPlugin() {

    companion object {
    }

    private var searchView: GiphySearchContainerView? = null

    @JvmField var isShowing = false
    private var giphyType = 1
    private var keyWord = ""

    /**
     * True only from onRequestRefresh until the next release, hide or keep-alive call.
     */
    override fun isAvailable(): Boolean {
        return isShowing
    }

    /**
     * Each call marks the panel hidden, dispatches the GIF search extra, and goes back to the
     * emoji board unless the panel was opened from the candidate icon (clickType 1); it always
     * returns true.
     */
    override fun shouldKeepAlive(): Boolean {
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_GIPHY_SEARCH)
        isShowing = false
        // not opened from the candidate icon: go back to the emoji board
        if (clickType != 1) {
            KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_EMOJI, null)
        }
        return true
    }
    @JvmField var clickType = 0
    override fun onNewIntent(intent: Intent?) {
        // A missing intent or missing extras fall back to type 1, an empty keyword and clickType
        // 0.
        giphyType = intent?.getIntExtra("giphy_type", 1) ?: 1
        keyWord = intent?.getStringExtra("key_name") ?: ""
        clickType = intent?.getIntExtra("click_type", 0) ?: 0
    }

    override fun createView(layout: RelativeLayout?): View? {
        // A new view is built on every call; the !! throws if the app context is null.
        searchView = GiphySearchContainerView(AppContextHolder.instance.context!!, null, giphyType)
        val tmp = keyWord
        searchView?.clickType = clickType
        if (tmp.isNotEmpty()) {
            searchView?.let { it1 ->
                it1.searchEditText.setText(tmp)
                // The length is read back after setText; if the field holds no text, the code
                // falls back to a trending search.
                val len = it1.searchEditText.text?.length ?: 0
                if (len > 0) {
                    it1.searchEditText.setSelection(len)
                    // Called directly because the text watcher is attached only once the view
                    // becomes visible, so setText alone would not search.
                    it1.performSearch(it1.searchEditText.text?.toString()?:"")
                } else {
                    it1.performSearch("")
                }
            }
        }else{
            searchView?.performSearch("")
        }
        searchView?.backListener = {
            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR)
        }
        return searchView
    }

    override fun onReleased() {
        GiphyShareCompat.pendingInputConnection = null
        isShowing = false
    }

    override fun onHidden() {
        isShowing = false
    }

    override fun onRequestRefresh() {
        super.onRequestRefresh()
        isShowing = true
        val spec = TrackSpec()
        spec.pageName = reportPageName
        spec.setSource(GiphySource.forType(giphyType))
        logEvent("giphy", "search_show", spec)
        // Moves the shared image loader's lifecycle to RESUMED each time the panel is refreshed.
        AppImageLoader.cacheLazy.value.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR)
    }

    private val reportPageName: String
        get() = if (clickType == 1) "candidate_icon" else "search_icon"
}
