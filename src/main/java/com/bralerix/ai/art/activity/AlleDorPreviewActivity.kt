/*
 * Shows a two-column grid of style previews from AlleDorPreviewViewModel. It gives its ad provider
 * and ad container to the base activity by overriding two getters. Three observers are attached
 * before the style fetch starts. initViews wires the adapter click, the grid spacing, a minimum
 * height, and the click and back handlers, then logs a show event. Every onResume loads the unlock
 * ad.
 */
package com.bralerix.ai.art.activity

import android.graphics.Rect
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import ai.art.AlleDorHelper
import app.callbacks.DispatchClick
import app.callbacks.UiEventCallback
import app.callbacks.ViewActionHandler
import app.callbacks.ViewActionLambda
import base.compat.BaseCompatActivity
import app.ui.callbacks2.PreviewAndDetailInvoker
import app.ui.callbacks2.PreviewClickListener
import com.bralerix.plugin.track.TrackSpec
import alledor.adapter.AiPicPreviewAdapter
import ai.art.viewmodel.AlleDorPreviewViewModel
import ai.art.viewmodel.fetchStyleList
import ai.events.AiPreviewNabEvent
import ai.events.AiUnlockRwEvent
import track.logEvent
import navigation.IntentExtras
import app.decoration.SpacingItemDecoration
import app.common.resource.ScreenMetrics
import app.ui.binding.StatusRecyclerBinding
import util.DensityUtils

@Suppress("unused")
class AlleDorPreviewActivity : BaseCompatActivity<StatusRecyclerBinding>() {
    internal val viewModel: AlleDorPreviewViewModel by viewModels()
    internal val adapter = AiPicPreviewAdapter()

    override fun getAdProvider() = AiPreviewNabEvent.PREVIEW_NAB

    /**
     * This is null until createBinding has run, so callers must handle a missing container.
     */
    override fun getAdContainer() = binding?.adContainer

    override fun createBinding() = StatusRecyclerBinding.inflate(layoutInflater)

    override fun initObservers() {
        viewModel.loadingLive.observe(this, Observer { UiEventCallback(this, 1).invoke(it) })
        viewModel.emptyLive.observe(this, Observer { DispatchClick(this, 1).invoke(it) })
        viewModel.stylesLive.observe(this, Observer { ViewActionHandler(this, 1).invoke(it) })
        viewModel.fetchStyleList()
        AlleDorHelper.reset()
    }

    override fun initViews() {
        adapter.clickCallback = ViewActionLambda(this, 1)
        binding!!.recyclerView.also {
            it.layoutManager = GridLayoutManager(this, 2)
            it.setHasFixedSize(true)
            val padding = Rect(
                DensityUtils.dp2px(10), DensityUtils.dp2px(10),
                DensityUtils.dp2px(10), DensityUtils.dp2px(10)
            )
            it.addItemDecoration(
                SpacingItemDecoration(padding, padding, padding)
            )
            it.adapter = adapter
        }
        // The minimum height is worked out with integer division. For example, with a screen width
        // of 1080 and dp2px(160) = 480, (1080 − 480) / 2 + 20 = 320, and 320 × 3 = 960 px.
        binding!!.recyclerView.minimumHeight =
            ((ScreenMetrics.screenWidth - DensityUtils.dp2px(160)) / 2 + 20) * 3
        binding!!.imageView!!.setOnClickListener(PreviewClickListener(this, 0))
        // This callback is tied to this activity's lifecycle. Inside the lambda, `this` is the
        // OnBackPressedCallback, so the activity has to be named through the label.
        onBackPressedDispatcher.addCallback(this) { PreviewAndDetailInvoker(this@AlleDorPreviewActivity, 0).invoke(this) }
        logEvent("ai_preview_popup", "show", buildTrackSpec())
    }

    internal fun buildTrackSpec(): TrackSpec {
        return TrackSpec().apply {
            // The page name comes from the intent's source extra, with the supplied default used
            // when the extra is absent.
            pageName = IntentExtras.getSource(intent, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // The unlock ad is loaded again on every resume, not only the first time.
        AiUnlockRwEvent.UNLOCK.loadAd(this)
    }
}
