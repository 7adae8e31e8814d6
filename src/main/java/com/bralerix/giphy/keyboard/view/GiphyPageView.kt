/*
 * Hosts a GIPHY grid page and acts as its own LifecycleOwner. Construction configures the Giphy
 * SDK at most once, guarded by the shared GiphyState flag. After inflation the page finds its grid
 * and progress wheel, hides the wheel, applies grid settings from BirthdayValidator.config, wires
 * the grid and search callbacks, and observes each SmartGridRecyclerView child's networkState
 * through a GiphyStateHandler. Window attachment moves the lifecycle to STARTED, while detachment
 * stops and destroys it and cancels job.
 */
package com.bralerix.giphy.keyboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.bootstrap.AppContextHolder
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import com.giphy.sdk.ui.views.GiphyGridView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ProgressWheel
import giphy.BirthdayValidator
import giphy.GiphyConfigCallback
import giphy.GiphyState
import app.giphy.ui.GiphyGridCallback
import app.giphy.ui.GiphySearchGridCallback
import app.giphy.ui.GiphyStateHandler
import kotlinx.coroutines.Job
import theme.ThemeManager

class GiphyPageView : FrameLayout, LifecycleOwner {
    @JvmField
    var gridView: GiphyGridView? = null
    @JvmField
    var progressWheel: ProgressWheel? = null
    /**
     * Starts at INITIALIZED, so the first attach walks it to STARTED. After a detach it sits at
     * DESTROYED, which onAttachedToWindow reads to spot a reattach.
     */
    val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Any Job held here is cancelled when the view leaves the window.
     */
    var job: Job? = null

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ThemeManager.Holder.INSTANCE.getThemeColor("emojiBaseContainerColor")
        // With an empty key nothing is configured and the flag stays false, so a later
        // construction tries again.
        if (!GiphyState.configured && GiphyState.apiKey.isNotEmpty()) {
            val appContext = AppContextHolder.getInstance().getContext()
            Giphy.configure(appContext, GiphyState.apiKey, false, frescoHandler = GiphyConfigCallback())
            GiphyState.configured = true
        }
    }

    // The view drives its own lifecycle from window attachment
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events must go in order: ON_CREATE then ON_START. The networkState observer added in
        // onFinishInflate gets updates only once this owner is started. A detach destroyed this
        // owner and dropped that observer, so a page attached again observes anew.
        val reattached = lifecycleRegistry.currentState == Lifecycle.State.DESTROYED
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        if (reattached) {
            // On a first attach reattached is false, because the observers registered in
            // onFinishInflate still stand and adding them again would observe twice.
            gridView?.forEach { view ->
                if (view is SmartGridRecyclerView) {
                    val stateHandler = GiphyStateHandler(view, this)
                    view.networkState.observe(this) { stateHandler.invoke(it) }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // STOP must come before DESTROY so the registry steps down in order.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        job?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Either lookup may yield null, and every later use goes through ?., so a missing child is
        // skipped.
        gridView = findViewById(R.id.gifsGridView)
        progressWheel = findViewById(R.id.fun_progress_wheel)

        findViewById<ViewStub>(R.id.view_stub_error_view)
        updateViewVisibility()

        val config = BirthdayValidator.config

        gridView?.run {
            imageFormat = config.formal
            direction = config.direction
            spanCount = config.spanCount
            cellPadding = config.cellPadding
            fixedSizeCells = config.fixedSizeCells
            showCheckeredBackground = config.showCheckeredBackground
            showViewOnGiphy = false
            setCallback(GiphyGridCallback(this@GiphyPageView))
            searchCallback = GiphySearchGridCallback()
        }

        // forEach visits only the grid's direct children.
        gridView?.forEach { view ->
            if (view is SmartGridRecyclerView) {
                // An empty listener replaces any long-press action on the list.
                view.onItemLongPressListener = { _, _ -> }

                val stateHandler = GiphyStateHandler(view, this)
                view.networkState.observe(this) { stateHandler.invoke(it) }
            }
        }
    }

    fun updateViewVisibility() {
        // Only a GONE grid is made visible, and an INVISIBLE one is left as it is.
        progressWheel?.visibility = View.GONE
        if (gridView?.visibility == View.GONE) {
            gridView?.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
