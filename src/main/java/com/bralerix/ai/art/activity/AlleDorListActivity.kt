/*
 * Shows a two-column grid of styles supplied by AlleDorListViewModel and manages the ads around
 * that screen. initObservers attaches five LiveData observers and only then starts the style
 * fetch. initViews sets the adapter listeners, the grid, the spacing and the click, back and retry
 * handlers, and it may show an interstitial ad. Every onResume shows an ad in adContainer and
 * preloads the exit ad. StyleSelectListener stores whatever ad info that display reports.
 * onDestroy releases the adapter's layout helper before the base class tears down.
 */
package com.bralerix.ai.art.activity

import android.graphics.Rect
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import util.bytes.ArtCanvasAction
import ai.art.AlleDorHelper
import ai.art.ListenerRegistry
import ai.art.register
import app.callbacks.ActionDispatcher0
import app.callbacks.ActionDispatcher2
import app.callbacks.DetailActionHandler
import app.callbacks.ResultCallback
import app.callbacks.UiActionCallback
import app.callbacks.UiActionHandler
import app.callbacks.UiCallbackHandler
import base.compat.BaseCompatActivity
import app.ui.callbacks2.AlleDorListBackCallback
import app.ui.callbacks2.AlleDorListSpanSizeLookup
import app.ui.callbacks2.ClickListener
import app.ui.callbacks2.MixedActionSupplier
import com.bralerix.plugin.track.TrackSpec
import alledor.adapter.AlleDorListAdapter
import taltatec.AdEventListener
import e90.ActivityHelper
import ai.art.viewmodel.AlleDorListViewModel
import ai.events.AiStyleBackOtherEvent
import ai.events.AiStyleEnterEvent
import ai.events.AiStyleExitEvent
import track.logEvent
import navigation.IntentExtras
import app.decoration.SpacingItemDecoration
import ads.model.EmbeddedAd
import ads.show.ShowParams
import app.ui.binding.StatusListBinding
import util.DensityUtils

@Suppress("unused")
class AlleDorListActivity : BaseCompatActivity<StatusListBinding>() {
    /**
     * The viewModels delegate scopes this model to the activity, so it survives configuration
     * changes and keeps the loaded list.
     */
    val viewModel: AlleDorListViewModel by viewModels()
    internal val adapter = AlleDorListAdapter()

    private val styleSelectListener = StyleSelectListener()

    override fun createBinding() = StatusListBinding.inflate(layoutInflater)

    override fun initObservers() {
        // Each emission is passed to a new handler object built around this activity, so no
        // handler state carries over between emissions.
        viewModel.loadingStateView.observe(this, Observer { UiCallbackHandler(this, 1).invoke(it) })
        viewModel.emptyStateView.observe(this, Observer { ResultCallback(this, 1).invoke(it) })
        viewModel.styleItemsView.observe(this, Observer { UiActionHandler(this, 1).invoke(it) })
        viewModel.pageStateView.observe(this, Observer { ActionDispatcher0(this, 1).invoke(it) })
        viewModel.actionEventView.observe(this, Observer { ActionDispatcher2(this, 1).invoke(it) })
        // The fetch starts only after all five observers are attached.
        viewModel.fetchStyleList()
        // The helper is reset each time observers are initialised, so each visit to this screen
        // starts from a reset helper.
        AlleDorHelper.reset()
    }

    override fun initWindow() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        logEvent("alledor_style_choose", "show", TrackSpec().apply {
            pageName = IntentExtras.getPageName(intent, "")
        })
        adapter.adRequestListener = ArtCanvasAction(this)
        adapter.itemClickListener = UiActionCallback(this, 1)
        val manager = GridLayoutManager(this, 2)
        manager.spanCount = 2
        // The lookup returns how many of the two columns each adapter position spans, so some
        // items can fill a whole row.
        manager.spanSizeLookup = AlleDorListSpanSizeLookup(this)

        // One 4dp rect is passed as all three decoration arguments, so the spacing is the same on
        // every side.
        val padding = Rect(
            DensityUtils.dp2px(4),
            DensityUtils.dp2px(4),
            DensityUtils.dp2px(4),
            DensityUtils.dp2px(4)
        )
        binding!!.recyclerView.also {
            it.layoutManager = manager
            // This tells RecyclerView that adapter changes do not resize the list, which lets it
            // skip a relayout of its parent.
            it.setHasFixedSize(true)
            it.addItemDecoration(SpacingItemDecoration(padding, padding, padding))
            it.adapter = adapter
        }

        binding!!.imageView.setOnClickListener(ClickListener(this, 0))
        onBackPressedDispatcher.addCallback(onBackPressed = DetailActionHandler(this, 1))
        binding!!.statusPage.setRetryListener(MixedActionSupplier(this, 0))
        ListenerRegistry.register(this, AlleDorListBackCallback(this))
        // The interstitial is skipped only when the extra is true, so a missing extra or a null
        // intent still shows it.
        if (intent?.getBooleanExtra("has_show_splash_ad", false) != true) {
            showInterstitialAd(AiStyleEnterEvent.ENTER)
        }
    }

    override fun onDestroy() {
        // The helper is released while the activity is still intact, because super.onDestroy runs
        // after it.
        adapter.layoutHelper.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is shown again each time the user returns here. The
        // same listener instance is reused on each call.
        AiStyleBackOtherEvent.BACK_OTHER.showAdInternal(
            binding!!.adContainer, this, ShowParams().apply { parentOid = "" }, styleSelectListener
        )
        preloadAd(AiStyleExitEvent.EXIT)
    }

    /**
     * The reported ad is stored even when it is null, which replaces any earlier loaded ad.
     */
    private class StyleSelectListener : AdEventListener {
        override fun onAdInfoUpdated(embeddedAd: EmbeddedAd?) {
            AiStyleBackOtherEvent.BACK_OTHER.setLoadedAd(embeddedAd)
        }
    }
}
