package com.bralerix.zallerio

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import androidx.room.d_2
import app.diy.callback.AiBackgroundCallback
import app.diy.callback.DiyFinishCallback
import app.stat.event.UnlockNaEvent
import app.stat.event.UnlockRwEvent
import app.theme.group.ActionFunction
import app.theme.group.ThemeCallbackLambda
import app.zallerio.list.ZalleRioAdapter
import app.zenvitra.DeepLinkServiceSupplier
import base.compat.BaseCompatActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.zallerio.model.ZalleRioResouce
import databinding.ActivityCoolFontDialogBinding
import kotlinx.coroutines.launch
import navigation.IntentExtras
import unlock.UnlockBottomSheetFragment
import unlock.UnlockBottomSheetFragment.Companion.showSheet
import unlock.UnlockHost
import unlock.UnlockStateListener
import zallerio.ZalleRioManager
import zallerio.state.DownloadStatus
import com.ikeyboard.theme.thunder.neon.wolf.R
import zallerio.ZalleRioDialogSpanSizeLookup
import zallerio.ui2.RalnoRaDialogViewModel
import zallerio.ui2.attachResourceCoroutine
import zallerio.ui2.downloadZalleRioCoroutine

/**
 * Cool font detail as a dialog: the font's title, its letters (each opens the letter screen) and
 * the unlock / downloading / apply action. The callbacks in the dispatcher classes
 * (ThemeCallbackLambda 7, ActionFunction 2, AiBackgroundCallback 2, DiyFinishCallback 1, d_2 1)
 * act on this screen.
 */
class RalnoRaDialogActivity : BaseCompatActivity<ActivityCoolFontDialogBinding>(), UnlockHost {

    companion object {
        private const val EXTRA_RESOURCE = "key_resource"

        fun createIntent(context: Context, source: String?, resource: ZalleRioResouce): Intent {
            return Intent(context, RalnoRaDialogActivity::class.java).apply {
                putExtra(EXTRA_RESOURCE, resource)
                IntentExtras.putSource(this, source)
            }
        }
    }

    val viewModel: RalnoRaDialogViewModel by viewModels()

    lateinit var previewAdapter: ZalleRioAdapter

    /** The unlock sheet while it is attached; download progress and the apply state go to it. */
    var dialogFragment: UnlockStateListener? = null

    /** The source this screen was opened from, handed on to the letter screen. */
    @JvmField
    var source: String = ""

    override fun createBinding(): ActivityCoolFontDialogBinding =
        ActivityCoolFontDialogBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        source = IntentExtras.getSource(intent, "cool_font")
        val res = IntentExtras.getExtra(intent, EXTRA_RESOURCE, ZalleRioResouce::class.java)
        if (res == null) {
            finish()
            return
        }
        viewModel.resource = res
    }

    override fun initViews() {
        previewAdapter = ZalleRioAdapter(this)
        previewAdapter.clickListener = DeepLinkServiceSupplier(this)
        binding.rvPreview.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = ZalleRioDialogSpanSizeLookup(this@RalnoRaDialogActivity)
        }
        binding.rvPreview.adapter = previewAdapter
        // Closing shows the exit ad first, then finishes (ThemeCallbackLambda 7).
        binding.ivClose.setOnClickListener { ThemeCallbackLambda(this, 7).invoke(null) }
        binding.btnUnlock.setOnClickListener {
            viewModel.onUnlockClick(intent)
            UnlockBottomSheetFragment.setMode(0)
            UnlockBottomSheetFragment.setTrackSpec(viewModel.createTrackSpec(intent))
            UnlockBottomSheetFragment.newInstance(this).showSheet(supportFragmentManager)
        }
        // A free font (ADD) downloads with the sheet showing its progress; an added one applies.
        binding.tvApply.setOnClickListener {
            if (viewModel.statusLive.value == DownloadStatus.ADD) {
                UnlockBottomSheetFragment.setMode(1)
                UnlockBottomSheetFragment.setTrackSpec(viewModel.createTrackSpec(intent))
                UnlockBottomSheetFragment.newInstance(this).showSheet(supportFragmentManager)
                onUnlockComplete()
            } else {
                detach()
            }
        }
    }

    override fun initObservers() {
        viewModel.previewTitleLive.observe(this) { AiBackgroundCallback(this, 2).invoke(it) }
        viewModel.itemsLive.observe(this) { ActionFunction(this, 2).invoke(it) }
        viewModel.statusLive.observe(this) {
            d_2(this, 1).invoke(it)
            binding.tvApply.setText(if (it == DownloadStatus.ADD) R.string.download else R.string.apply)
        }
        viewModel.progressLive.observe(this) { DiyFinishCallback(this, 1).invoke(it) }
    }

    override fun initData() {
        val res = viewModel.resource ?: return
        viewModel.viewModelScope.launch { viewModel.attachResourceCoroutine(res) }
    }

    override fun getUnlockConfig(): BaseNativeAdStrategy = UnlockNaEvent

    override fun getRequiredCount(): Int = if (viewModel.resource?.isVip == true) 1 else 0

    override fun getDownloadTask(): OidAd = UnlockRwEvent

    override fun setOid(oid: String) {}

    /** Once unlocked, the font downloads; its progress and the apply state go to the sheet. */
    override fun onUnlockComplete() {
        dialogFragment?.showUnlocking()
        val res = viewModel.resource ?: return
        viewModel.viewModelScope.launch { viewModel.downloadZalleRioCoroutine(res) }
    }

    override fun attach(fragment: UnlockBottomSheetFragment?) {
        dialogFragment = fragment
    }

    /** The sheet's Apply: the font is applied and the try-out keyboard opens, as from the font list. */
    override fun detach() {
        val res = viewModel.resource ?: return
        if (ZalleRioManager.applyZalleRio(this, res)) {
            startActivity(TryoutKeyboardActivity.createIntent(this, "", null, null))
        }
    }
}
