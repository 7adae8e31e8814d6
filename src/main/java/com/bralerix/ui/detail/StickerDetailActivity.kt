package com.bralerix.ui.detail

import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.callbacks.ThemeUiCallback
import app.stat.event.UnlockNaEvent
import app.stat.event.UnlockRwEvent
import app.sticker.detail.StickerDetailClickListener
import app.sticker.detail.StickerDetailViewModel
import app.sticker.detail.StickerResAdapter
import app.sticker.detail.downloadSticker
import app.sticker.detail.loadStickerDetailCoroutine
import app.ui.binding.StickerDetailBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.detail.ActionDispatcher
import app.wallpaper.detail.DetailProgressLambda
import app.wallpaper.detail.DetailUiUpdateLambda
import base.compat.BaseCompatActivity
import com.bralerix.data.model.ResStickerItem
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.launch
import navigation.ActivityLauncher
import track.putTrackSpec
import unlock.UnlockBottomSheetFragment
import unlock.UnlockHost

/**
 * A sticker pack's page. The view model's progress drives the buttons (1 download, 2 unlock,
 * 3 download after an unlock, 4 downloading, 5 apply; DetailUiUpdateLambda kind 7), its loading
 * progress fills the bar (DetailProgressLambda kind 6) and the pack fills the page
 * (ThemeUiCallback). Locked packs open the unlock sheet, for which this page is the host.
 */
class StickerDetailActivity : BaseCompatActivity<ViewBinding>(), UnlockHost {

    val viewModel: StickerDetailViewModel by viewModels()

    val stickerAdapter = StickerResAdapter()

    /** The unlock sheet while it is attached to this page. */
    var dialog: UnlockBottomSheetFragment? = null

    /** The unlock sheet last shown, reused while it is showing. */
    var unlockDialog: UnlockBottomSheetFragment? = null

    override fun createBinding(): ViewBinding = StickerDetailBinding.inflate(layoutInflater)

    override fun initListeners() {
        val binding = binding as StickerDetailBinding
        val listener = StickerDetailClickListener(this)
        binding.tvDownload.setOnClickListener(listener)
        binding.tvUnlock.setOnClickListener(listener)
        binding.tvApply.setOnClickListener(listener)
    }

    override fun initViews() {
        // The pack's stickers, four to a row (ThemeUiCallback fills the adapter).
        (binding as StickerDetailBinding).root.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@StickerDetailActivity, 4)
            adapter = stickerAdapter
        }
    }

    override fun initObservers() {
        viewModel.progress.observe(this) { DetailUiUpdateLambda(this, 7).invoke(it) }
        viewModel.loadingProgress.observe(this) { DetailProgressLambda(this, 6).invoke(it) }
        viewModel.stickerRes.observe(this) { ThemeUiCallback(this, 7).invoke(it) }
    }

    override fun initData() {
        lifecycleScope.launch { viewModel.loadStickerDetailCoroutine(intent) }
    }

    /** Back shows the exit ad and closes the page (ActionDispatcher case 8). */
    override fun createBackCallback(): ((OnBackPressedCallback) -> Unit) = {
        ActionDispatcher(this, 8).invoke(null)
    }

    /** Hides every action button; the caller then shows the one for the current state. */
    fun hideActionViews() {
        val binding = binding as StickerDetailBinding
        binding.tvDownload.visibility = View.GONE
        binding.tvUnlock.visibility = View.GONE
        binding.tvApply.visibility = View.GONE
        binding.pbDownloadPercent.visibility = View.GONE
    }

    fun onViewClick(v: View) {
        when (v.id) {
            R.id.tvDownload -> startDownload()
            R.id.tvUnlock -> {
                viewModel.trackDetailPage(intent, "unlock_click")
                UnlockBottomSheetFragment.setMode(0)
                val sheet = UnlockBottomSheetFragment.newInstance(this)
                unlockDialog = sheet
                sheet.showSafely(supportFragmentManager, "UnlockDialog")
                viewModel.trackUnlockPopup(intent, "show")
            }
            R.id.tvApply -> {
                viewModel.trackDetailPage(intent, "apply_click")
                applySticker()
            }
        }
    }

    private fun startDownload() {
        val item = viewModel.stickerRes.value ?: return
        viewModel.viewModelScope.launch { viewModel.downloadSticker(item) }
    }

    private fun applySticker() {
        viewModel.trackDetailPage(intent, "apply")
        val tryIntent = TryoutKeyboardActivity.newIntent(this, 11, "", null)
        tryIntent.putTrackSpec(viewModel.buildTrackSpec(intent, false))
        ActivityLauncher.start(this, tryIntent)
    }

    override fun getUnlockConfig(): BaseNativeAdStrategy = UnlockNaEvent

    /** 0 when no pack or lock is loaded. */
    override fun getRequiredCount(): Int = viewModel.stickerRes.value?.lock?.rewardCount ?: 0

    override fun getDownloadTask(): OidAd = UnlockRwEvent

    override fun setOid(oid: String) {
        viewModel.trackUnlockPopup(intent, oid)
    }

    /** The unlock is done: the pack downloads (state 3, then 4 and 5). */
    override fun onUnlockComplete() {
        if (isFinishing) return
        dialog?.startUnlocking()
        viewModel.progressLiveData.value = 3
        startDownload()
    }

    override fun attach(fragment: UnlockBottomSheetFragment?) {
        dialog = fragment
    }

    /** The sheet's Apply: the pack opens in the try-out keyboard, as the page's own Apply does. */
    override fun detach() {
        viewModel.trackDetailPage(intent, "apply_click")
        applySticker()
    }

    companion object {
        fun newIntent(context: Context, item: ResStickerItem, source: String?): Intent =
            Intent(context, StickerDetailActivity::class.java).apply {
                putExtra("extra_sticker_res", item)
                putExtra("page_name", source)
            }
    }
}
