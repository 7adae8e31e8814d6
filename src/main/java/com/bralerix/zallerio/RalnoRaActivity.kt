package com.bralerix.zallerio

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import app.britenix.viewmodel.BritenixActionFunction
import app.diy.callback.MultiActionHandler
import app.diy.callback.PreviewActionLambda
import app.diy.callback.UnlockActionLambda
import app.keyboard.support.MultiTaskRunnable
import app.stat.event.UnlockNaEvent
import app.stat.event.UnlockRwEvent
import app.ui.binding.SearchBinding
import app.ui.helper.ActionFunction
import base.compat.BaseCompatActivity
import com.bralerix.zallerio.model.ZalleRioResouce
import kotlinx.coroutines.launch
import navigation.IntentExtras
import unlock.UnlockBottomSheetFragment
import unlock.UnlockHost
import unlock.UnlockStateListener
import zallerio.RalnoRaAction
import zallerio.RalnoRaCallback
import zallerio.ZalleRioShareClickListener
import zallerio.ZalleRioSpanSizeLookup
import zallerio.ZalleRioManager
import zallerio.ZalleRioStatusHandler
import zallerio.ui2.RalnoRaViewModel
import zallerio.ui2.detailAttachResourceCoroutine
import zallerio.ui2.downloadZalleRio
import zallerio.ui3.ZalleRioPreviewAdapter
import app.common.resource.Event
import app.common.resource.ObserverWrapper

/**
 * Cool font detail: the font's letters drawn in it, a try-out field and the unlock/download/apply
 * action. The callbacks in the dispatcher classes (PreviewActionLambda 1, ActionFunction 2,
 * BritenixActionFunction 1, UnlockActionLambda 1, RalnoRaAction 0, MultiActionHandler 2,
 * MultiTaskRunnable 4, RalnoRaCallback 0) act on this screen.
 */
class RalnoRaActivity : BaseCompatActivity<SearchBinding>(), UnlockHost {

    companion object {
        private const val EXTRA_RESOURCE = "key_resource"

        fun createIntent(context: Context, source: String?, resource: ZalleRioResouce): Intent {
            return Intent(context, RalnoRaActivity::class.java).apply {
                putExtra(EXTRA_RESOURCE, resource)
                IntentExtras.putSource(this, source)
            }
        }
    }

    val viewModel: RalnoRaViewModel by viewModels()

    lateinit var previewAdapter: ZalleRioPreviewAdapter

    /** The unlock sheet while it is attached; download progress and the apply state go to it. */
    var progressView: UnlockStateListener? = null

    /** Focuses the try-out field and opens the keyboard (posted after the keyboard was enabled). */
    val delayedRunnable: Runnable = MultiTaskRunnable(this, 4)

    /** The source this screen was opened from, handed on to the try-out keyboard. */
    val zalleRioName: String
        get() = IntentExtras.getSource(intent, "cool_font")

    override fun createBinding(): SearchBinding = SearchBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        val res = IntentExtras.getExtra(intent, EXTRA_RESOURCE, ZalleRioResouce::class.java)
        if (res == null) {
            finish()
            return
        }
        viewModel.resource = res
    }

    override fun initViews() {
        previewAdapter = ZalleRioPreviewAdapter(this)
        previewAdapter.listener = ZalleRioStatusHandler(this)
        binding.rvPreview.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = ZalleRioSpanSizeLookup(this@RalnoRaActivity)
        }
        binding.rvPreview.adapter = previewAdapter
        // Closing shows the exit ad first, then finishes (RalnoRaCallback 0).
        binding.ivClose.setOnClickListener { RalnoRaCallback(this, 0).invoke(null) }
        binding.ivShare.setOnClickListener(ZalleRioShareClickListener(this))
    }

    override fun initObservers() {
        viewModel.previewTitleLive.observe(this) { UnlockActionLambda(this, 1).invoke(it) }
        viewModel.textLive.observe(this) { RalnoRaAction(this, 0).invoke(it) }
        viewModel.itemsLive.observe(this) { PreviewActionLambda(this, 1).invoke(it) }
        viewModel.statusLive.observe(this) { ActionFunction(this, 2).invoke(it) }
        viewModel.progressLive.observe(this) { BritenixActionFunction(this, 1).invoke(it) }
        viewModel.eventLive.observe(this, ObserverWrapper { MultiActionHandler(this, 2).invoke(it) })
    }

    override fun initData() {
        val res = viewModel.resource ?: return
        viewModel.viewModelScope.launch { viewModel.detailAttachResourceCoroutine(res) }
    }

    override fun getUnlockConfig(): BaseNativeAdStrategy = UnlockNaEvent

    override fun getRequiredCount(): Int = if (viewModel.resource?.isVip == true) 1 else 0

    override fun getDownloadTask(): OidAd = UnlockRwEvent

    override fun setOid(oid: String) {}

    /** Once unlocked, the font downloads; its progress and the apply state go to the sheet. */
    override fun onUnlockComplete() {
        progressView?.showUnlocking()
        val res = viewModel.resource ?: return
        viewModel.viewModelScope.launch { viewModel.downloadZalleRio(res) }
    }

    override fun attach(fragment: UnlockBottomSheetFragment?) {
        progressView = fragment
    }

    /** The sheet's Apply (or the action of an added font): applies the font, then eventLive opens the try-out. */
    override fun detach() {
        val res = viewModel.resource ?: return
        ZalleRioManager.applyZalleRio(this, res)
        viewModel._event.value = Event(Unit)
    }
}
