/*
 * Shows a two-column grid of AI styles for the picture passed as the launching Intent's data,
 * driven by LiveData from AiChooseStyleViewModel. initViews stores that picture URI as the view
 * model's pendingUri and asks it to reload. initObservers maps the loading, empty and list streams
 * onto the status page. When pickedUri emits while a style is selected, it opens
 * AiPreviewResultActivity for a result, passing the target URI and the selected style. The
 * adapter's navigation callback opens the same screen with the same request code.
 */
package com.quaberia.diy.theme.ai

import com.bralerix.ui.weiget.StatusPageView
import android.content.Intent
import android.graphics.Rect
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import alledor.adapter.StyleAdapter
import ad.control.BaseNativeAdStrategy
import ai.events.AiStyleNabEvent
import base.compat.BaseCompatActivity
import com.kk.valtara.ext.view.AdContainerView
import app.ui.binding.AdListBinding2
import app.decoration.SpacingItemDecoration
import app.torrazo.DiyTrackHelper
import app.callbacks.ViewUpdateLambda
import e90.ActivityHelper
import util.DensityUtils
import app.diy.ai.AiChooseStyleViewModel

class AiChooseStyleActivity : BaseCompatActivity<AdListBinding2>() {
    internal val viewModel by viewModels<AiChooseStyleViewModel>()
    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = AiStyleNabEvent.NAB

    val styleAdapter = StyleAdapter()

    override fun createBinding(): AdListBinding2 = AdListBinding2.inflate(layoutInflater)

    override fun initObservers() {
        // The emitted value is ignored, so any emission on loading switches the page to the
        // loading state.
        viewModel.loading.observe(this@AiChooseStyleActivity) {
            binding?.statusPage?.setState(StatusPageView.STATE_LOADING)
        }
        viewModel.empty.observe(this@AiChooseStyleActivity) {
            binding?.statusPage?.setState(StatusPageView.STATE_EMPTY)
        }
        // A list that arrives here always ends in STATE_OK, even when it is empty; the empty state
        // comes only from the separate empty stream.
        viewModel.styleList.observe(this@AiChooseStyleActivity) {
            styleAdapter.submitList(it)
            binding?.statusPage?.setState(StatusPageView.STATE_OK)
        }
        viewModel.selectedItem.observe(this@AiChooseStyleActivity) {
        }
        viewModel.pickedUri.observe(this@AiChooseStyleActivity) { targetUri ->
            targetUri?.takeIf { viewModel.selectedItem.value != null }?.let {
                startActivityForResult(
                    Intent(
                        this@AiChooseStyleActivity,
                        AiPreviewResultActivity::class.java
                    ).apply {
                        putExtra(
                            AiPreviewResultActivity.EXTRA_TARGET_URI,
                            targetUri
                        )
                        putExtra(
                            AiPreviewResultActivity.EXTRA_CURRENT_STYLE,
                            viewModel.selectedItem.value!!.item
                        )
                    },
                    REQUEST_CODE_DIY_APPLY
                )
            }
        }
        viewModel.reload()
    }

    override fun initData() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        // Without Intent data the activity finishes and returns at once, so no URI is stored and
        // no views are wired.
        val picUri = intent.data ?: run { finish();return }
        viewModel.pendingUri = picUri
        viewModel.reload()
        // The tracking status comes from whatever selectedItem holds at this moment.
        DiyTrackHelper.ai_style_choose_show(
            status = DiyTrackHelper.getAiStatus(viewModel.selectedItem.value)
        )
        // Adapter navigation passes its preview URI directly, without the selection check used for
        // pickedUri.
        // A tap on a style card selects it for the picture and asks to unlock it.
        styleAdapter.clickCallback = ViewUpdateLambda(this, 4)
        styleAdapter.setOnNaviClick { previewUri ->
            startActivityForResult(
                Intent(
                    this@AiChooseStyleActivity,
                    AiPreviewResultActivity::class.java
                ).apply {
                    // Only the pick URI is sent on this path; no style extra goes with it.
                    putExtra(AiPreviewResultActivity.EXTRA_PICK_URI, previewUri)
                },
                REQUEST_CODE_DIY_APPLY
            )
        }
        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(this@AiChooseStyleActivity, 2)
            setHasFixedSize(true)
            val spaceSize = DensityUtils.dp2px(5)
            // The same Rect serves as all three spacing arguments: 5dp left and right, 0 top and
            // 10dp bottom, converted to pixels.
            val rect = Rect(spaceSize, 0, spaceSize, DensityUtils.dp2px(10))
            addItemDecoration(
                SpacingItemDecoration(
                    rect,
                    rect,
                    rect
                )
            )
            adapter = styleAdapter
        }
        // The back icon goes through the dispatcher, so any registered back callbacks run just as
        // for a system back press.
        binding!!.leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding!!.statusPage.setRetryListener { viewModel.reload() }
    }

    companion object {
        /**
         * Both launch paths use this one code, so a returned result cannot tell which path started
         * it.
         */
        const val REQUEST_CODE_DIY_APPLY = 1001
    }
}
