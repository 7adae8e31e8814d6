/*
 * Hosts the search container as a panel plugin. createView builds the container with the type from
 * the last onNewIntent and stores the editor's input connection. onRequestRefresh marks the panel
 * active and logs a show event, while hide, release and the back button clear the stored
 * connection and mark the panel inactive. onNewIntent must run before createView for its type to
 * reach the view, because the type is passed only at construction; otherwise the type stays 1.
 */
package com.bralerix.pellevex.keyboard.module.search

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import com.android.inputmethod.latin.LatinIME
import com.bralerix.plugin.track.TrackSpec

import app.bootstrap.AppContextHolder
import app.pellevex.share.PellevexShareCompat
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey
import pellevex.data.PellevexTypeMapper
import keyboardlifecycle.keyboardLifecycleHolder

import track.setSource
import track.logEvent

import androidx.lifecycle.Lifecycle

import panel.plugin.EventBusPanelPlugin

class PellevexSearchPage : EventBusPanelPlugin() {

    companion object {

    }

    private var containerView: PellevexSearchContainerView? = null
    private var active: Boolean = false
    private var pellevexType: Int = 1


    /**
     * True only between onRequestRefresh and the next hide, release or keep-alive call.
     */
    override fun isAvailable(): Boolean {
        return active
    }

    /**
     * Also run by the container's back button through backListener; it returns true after
     * dispatching to the search panel and sending the emoji board module a null intent.
     */
    override fun shouldKeepAlive(): Boolean {
        PellevexShareCompat.pendingInputConnection = null
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.PELLEVEX_SEARCH)
        active = false
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_EMOJI, null)
        return true
    }

    override fun onNewIntent(newIntent: Intent?) {
        // A null intent and a missing extra both give type 1.
        pellevexType = newIntent?.getIntExtra("pellevex_type", 1)
            ?: 1
    }

    override fun createView(parent: RelativeLayout?): View? {
        val context = AppContextHolder.getInstance().getContext()
        // Captures the editor's connection before the search field takes input. It is cleared on
        // release, hide and keep-alive.
        PellevexShareCompat.pendingInputConnection = LatinIME.sInstance.getCurrentInputConnection()
        // Throws if the context holder has no context, because the context is forced non-null.
        containerView = PellevexSearchContainerView(context!!, null, pellevexType)
        containerView?.backListener = {
            shouldKeepAlive()
        }
        return containerView
    }

    override fun onReleased() {
        this.active = false
        PellevexShareCompat.pendingInputConnection = null
    }

    override fun onIntentResult(result: Intent?) {
    }

    override fun onHidden() {
        this.active = false
        PellevexShareCompat.pendingInputConnection = null
    }

    override fun onRequestRefresh() {
        super.onRequestRefresh()
        active = true
        // 埋点：键盘搜索展示，按 pellevexType 区分来源
        val spec = TrackSpec()
        // Maps the stored type to the source name sent with the show event.
        val posSource = PellevexTypeMapper.toSourceName(pellevexType)
        setSource(spec, posSource)
        logEvent("pellevex", "search_show", spec)
        // Moves the keyboard lifecycle registry to resumed on each refresh, so lifecycle-aware
        // observers of it become active while the panel shows.
        keyboardLifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR)
    }
}
