/*
 * Shows the detail of a keyboard theme pack, maps loading and download states onto the
 * SettingsPanelBinding views, and hands the chosen theme resource back to the host activity. The
 * pack comes from the activity-scoped packViewModel and is loaded by detailViewModel, whose
 * LiveData streams drive the views in onLoadData. Download status and progress arrive as local
 * broadcasts, which DownloadPackThemeReceiver forwards to detailViewModel. The receiver is
 * registered in onPrepareView and unregistered in onDestroy. The buttons call back into
 * detailViewModel with this fragment.
 */
package com.bralerix.ui.themes.group.keyboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import app.bootstrap.AppContextHolder
import app.common.resource.setThrottledClickListener
import navigation.IntentExtras
import app.keyboard.tracking.ApplyExitEvent
import app.keyboard.tracking.TmUnlockRw
import app.ralvetra.RalveTraDetailViewModel
import app.keyboard.tracking.ApplyEnterEvent
import app.ui.base.BaseCompatFragment
import app.ui.binding.SettingsPanelBinding
import com.bralerix.data.model.common.ViewState
import track.BoardType

/**
 * For Keyboard type
 */
class RalveTraKeyboardDetailFragment : BaseCompatFragment<ViewBinding>() {


    /**
     * Scoped to the host activity, so a pack set elsewhere in that activity is visible here; while
     * it is null, no item is loaded.
     */
    val packViewModel: RalveTraDetailViewModel by activityViewModels()

    /**
     * Also activity-scoped; it supplies the four LiveData streams observed in onLoadData and the
     * click handlers used in onPrepareView.
     */
    val detailViewModel: KeyboardButtonState by activityViewModels()

    override fun onLoadData() {
        // Every branch casts binding to SettingsPanelBinding, the type returned by createBinding,
        // and sets the matching state on viewDetailStatus.
        detailViewModel.detailState.observe(this, { viewState ->
            when (viewState) {
                is ViewState.Loading -> {
                    with(binding as SettingsPanelBinding) {
                        viewDetailStatus.showStatusLoading()
                    }
                }
                is ViewState.Content -> {
                    with(binding as SettingsPanelBinding) {
                        viewDetailStatus.showStatusContent()
                    }
                }
                is ViewState.Empty -> {
                    with(binding as SettingsPanelBinding) {
                        viewDetailStatus.showStatusEmpty()
                    }
                }
                is ViewState.Error -> {
                    with(binding as SettingsPanelBinding) {
                        viewDetailStatus.showStatusError(message = viewState.message)
                    }
                }
            }
        })

        // Loads only when a pack is present; the retry listener in onPrepareView makes the same
        // guarded call.
        packViewModel.pack.let {
            if (it != null) {
                detailViewModel.loadPackItem(it)
            }
        }

        detailViewModel.downloadState.observe(this, {
            with(binding as SettingsPanelBinding) {
                when (it) {
                    is ThemeResState.DownloadFailed -> {
                        // Failed and offline states hide every action view and offer a retry that
                        // restarts the download through handleDownloadClick.
                        hideActionViews()
                        viewDetailStatus.showStatusError {
                            detailViewModel.handleDownloadClick(this@RalveTraKeyboardDetailFragment)
                        }
                    }
                    ThemeResState.None -> {
                        progressBar.root.isVisible = false
                        viewDetailStatus.showStatusContent()
                    }
                    ThemeResState.Offline -> {
                        hideActionViews()
                        viewDetailStatus.showStatusOffline {
                            detailViewModel.handleDownloadClick(this@RalveTraKeyboardDetailFragment)
                        }
                    }
                }
            }
        })

        detailViewModel.progress.observe(this, {
            with(binding as SettingsPanelBinding) {
                // Any progress emission only makes the bar visible; the emitted value itself is
                // not read here.
                progressBar.root.isVisible = true
            }
        })

        detailViewModel.applyPreviewState.observe(this, {
            with(binding as SettingsPanelBinding) {
                when (it) {
                    is ThemeResState.Downloading -> {
                        // One flag drives all five views: true enables and shows apply, shows
                        // download and the progress bar, and hides unlock; false disables and
                        // hides apply, hides download and progress, and shows unlock.
                        btnApply.isEnabled = it.enabledInstallSettings
                        btnUnlock.isVisible = !it.enabledInstallSettings
                        btnDownload.isVisible = it.enabledInstallSettings
                        btnApply.isVisible = it.enabledInstallSettings
                        progressBar.root.isVisible = it.enabledInstallSettings
                    }
                    is ThemeResState.DownloadSuccess -> {
                        // On success the local resource goes back under
                        // Constant.KEY_APPLY_THEME_RES with RESULT_OK, and the host activity
                        // finishes.
                        val result = Intent().apply {
                            putExtra(Constant.KEY_APPLY_THEME_RES, it.localRes)
                        }
                        requireActivity().apply {
                            setResult(Activity.RESULT_OK, result)
                            finish()
                        }
                    }
                    is ThemeResState.None -> {
                        progressBar.root.isVisible = false
                    }
                }
            }
        })

        packViewModel.resTypeEvent.observe(this, { event ->
            event.getContentIfNotHandled()?.let {
                // The activity result is set and the activity finishes only when
                // getContentIfNotHandled returns non-null content.
                val result = Intent().apply {
                    putExtra(Constant.KEY_APPLY_THEME_RES, it)
                }
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        })
    }

    override fun onPrepareView() {
        arguments?.let {
            IntentExtras.readPageName(it)
            it.getString("key_request_theme")
        }

        val filter = IntentFilter().apply {
            addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED")
            addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED")
        }
        // Created once per fragment instance and reused if onPrepareView runs again.
        if (receiverIns == null) {
            receiverIns = DownloadPackThemeReceiver()
        }
        receiverIns?.let {
            // Registered with the application context's LocalBroadcastManager for the two download
            // actions in filter; onDestroy unregisters the same instance.
            LocalBroadcastManager.getInstance(AppContextHolder.instance.context)
                .registerReceiver(it, filter)
        }

        with(binding as SettingsPanelBinding) {
            btnUnlock.setThrottledClickListener {
                detailViewModel.handleUnlockClick(this@RalveTraKeyboardDetailFragment)
            }
            btnDownload.setThrottledClickListener {
                detailViewModel.handleDownloadClick(this@RalveTraKeyboardDetailFragment)
            }
            btnApply.setThrottledClickListener {
                detailViewModel.handleApplyClick(this@RalveTraKeyboardDetailFragment)
            }

            // Retry reloads the pack item, or does nothing when no pack is set.
            viewDetailStatus.setRetryListener {
                packViewModel.pack?.let { detailViewModel.loadPackItem(it) }
            }
        }
    }

    /**
     * GONE removes the views from layout entirely; used when a download fails or the device is
     * offline.
     */
    fun hideActionViews() {
        with(binding as SettingsPanelBinding) {
            btnUnlock.visibility = View.GONE
            btnDownload.visibility = View.GONE
            btnApply.visibility = View.GONE
            progressBar.root.visibility = View.GONE
        }
    }

    //==================== Theme pack =========== keyboard theme

    internal val packType = BoardType.KEYBOARD

    /**
     * Null until onPrepareView runs; onDestroy skips unregistering while it is still null.
     */
    private var receiverIns: DownloadPackThemeReceiver? = null

    override fun onDestroy() {
        receiverIns?.let {
            LocalBroadcastManager.getInstance(AppContextHolder.instance.context)
                .unregisterReceiver(it)
        }
        super.onDestroy()
    }

    inner class DownloadPackThemeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that arrive while the fragment is not added are dropped instead of
            // reaching the view model.
            if (isAdded) {
                detailViewModel.handleDownloadBroadcast(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, calling loadAd on the three tracking instances with the host
        // activity; skipped when the fragment is detached.
        activity?.let {
            TmUnlockRw.instance.loadAd(it)
            ApplyExitEvent.instance.loadAd(it)
            ApplyEnterEvent.instance.loadAd(it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated without the container; the casts to SettingsPanelBinding in this class depend
        // on this concrete type.
        return SettingsPanelBinding.inflate(inflater)
    }

}
