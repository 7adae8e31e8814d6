/*
 * Shows the detail page of a keyboard theme pack. It builds its view binding by hand, wires the
 * action buttons to the activity-scoped keyboard view model, and keeps a local broadcast receiver
 * that hands download status and progress intents to that view model. onPrepareView registers the
 * receiver and the click handlers. onLoadData attaches the LiveData observers and starts loading
 * the pack item. onDestroy unregisters the receiver. Both view models belong to the activity, so
 * other screens in the same activity can see their state.
 */
package com.bralerix.ui.themes.group.keyboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bootstrap.AppContextHolder
import app.callbacks.DispatchUpdate
import app.callbacks.SwitchFunction22
import app.keyboard.tracking.ApplyExitEvent
import app.keyboard.tracking.TmUnlockRw
import app.ralvetra.RalveTraDetailViewModel
import app.keyboard.tracking.ApplyEnterEvent
import app.ui.base.BaseCompatFragment
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.DownloadItemBinding
import app.ui.callbacks2.AlleDorEditCallback
import app.ui.callbacks2.UpdateActionFunction
import navigation.IntentExtras
import app.ui.click.ViewClickBinder
import app.wallpaper.detail.ActionDispatchFunction1
import android.viewbinding.base.RootProvider
import android.viewbinding.base.ViewFinder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.weiget.CenterTextLayout
import com.bralerix.ui.weiget.StatusPageView
import com.bralerix.widget.RatioImageView
import track.BoardType

class RalveTraKeyboardDetailFragment1 :
    BaseCompatFragment<ButtonPanelBinding>() {


    /**
     * Created at most once and kept in this field, so onDestroy unregisters the same instance that
     * onPrepareView registered.
     */
    private var receiver: DownloadPackThemeReceiver? = null
    val packViewModel by activityViewModels<RalveTraDetailViewModel>()
    val keyboardViewModel by activityViewModels<KeyboardButtonState>()
    /**
     * Fixed to KEYBOARD for this screen.
     */
    internal val packType: BoardType = BoardType.KEYBOARD

    override fun onPrepareView() {
        arguments?.let {
            IntentExtras.readPageName(it)
            it.getString("key_request_theme")
        }

        // 初始化广播接收器
        val intentFilter = IntentFilter().apply {
            // Both actions reach the same receiver, which does not tell them apart; the view model
            // gets the raw intent and decides what it means.
            addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED")
            addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED")
        }

        // The null check means a second call to onPrepareView reuses the existing receiver instead
        // of creating another one.
        if (receiver == null) {
            receiver = DownloadPackThemeReceiver()
        }
        receiver?.let {
            // Registration goes through the application context from AppContextHolder, so it does
            // not depend on the fragment's own context and lasts until onDestroy.
            LocalBroadcastManager.getInstance(AppContextHolder.instance.context).registerReceiver(it, intentFilter)
        }

        with(binding) {
            // Each click handler is given the fragment itself, so the view model can act on this
            // screen.
            ViewClickBinder.bind({ keyboardViewModel.handleUnlockClick(this@RalveTraKeyboardDetailFragment1) }, btnUnlock)
            ViewClickBinder.bind({ keyboardViewModel.handleDownloadClick(this@RalveTraKeyboardDetailFragment1) }, btnDownload)
            ViewClickBinder.bind({ keyboardViewModel.handleApplyClick(this@RalveTraKeyboardDetailFragment1) }, btnApply)
            ViewClickBinder.bind(ActionDispatchFunction1(this@RalveTraKeyboardDetailFragment1, 3)::invoke, cardThemePreview)
            // Retrying from the status page loads the pack item again (as onLoadData does); nothing
            // happens while the activity has no pack.
            viewDetailStatus.setRetryListener { packViewModel.pack?.let(keyboardViewModel::loadPackItem) }
        }
    }

    override fun onLoadData() {
        // The content layout is passed along with the state, so the status view can show or hide
        // the content to match.
        keyboardViewModel.detailState.observe(this, Observer {
            binding.viewDetailStatus.updatePageState(it, binding.flContentLayout)
        })
        // The pack's keyboard picture goes into the preview once the detail is in (as the
        // pending UiStateCallback kind 4 does).
        keyboardViewModel.detailState.observe(this, Observer {
            // The preview image is loaded only when the loaded detail has a non-empty preview
            // string; a null state or missing detail leaves the preview untouched.
            val img = it?.date?.previewImg
            if (!img.isNullOrEmpty()) Glide.with(this).load(img).into(binding.imgThemePreview)
        })

        // Loading starts only if the activity view model already holds a pack; if not, the detail
        // state stays as it is until a retry from the status page.
        packViewModel.pack?.let(keyboardViewModel::loadPackItem)



        // These observers use the fragment as lifecycle owner, so they stay attached until the
        // fragment is destroyed, not only while its view exists.
        keyboardViewModel.downloadState.observe(this, Observer { UpdateActionFunction(this, 3).invoke(it) });
        keyboardViewModel.progress.observe(this, Observer(AlleDorEditCallback(this, 3)));
        keyboardViewModel.applyPreviewState.observe(this, Observer { DispatchUpdate(this, 4).invoke(it) });
        packViewModel.selectedRes.observe(this, Observer { SwitchFunction22(this, 1).invoke(it) });
    }


    /**
     * Unregistering here matches the registration in onPrepareView; after this, download
     * broadcasts no longer reach the view model through this fragment.
     */
    override fun onDestroy() {
        // 使用LocalBroadcastManager注销广播接收器
        receiver?.let {
            LocalBroadcastManager.getInstance(AppContextHolder.instance.context)
                .unregisterReceiver(it)
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the three objects to load using the host activity; nothing happens
        // while the fragment is detached.
        activity?.let { act ->
            TmUnlockRw.instance.loadAd(act)
            ApplyExitEvent.instance.loadAd(act)
            ApplyEnterEvent.instance.loadAd(act)
        }

    }

    /**
     * 本地广播接收器，用于接收来自 LocalBroadcastManager 的广播消息。
     */
    inner class DownloadPackThemeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that arrive while the fragment is not added are dropped, so the view
            // model never receives a fragment that is not attached.
            if (!isAdded) return
            
            // 委托给ViewModel处理
            keyboardViewModel.handleDownloadBroadcast(intent)
        }
    }


    /**
     * Looks up each required view in a fixed order and sets missingId before every lookup, so a
     * failure names the exact view. For example, if btnUnlock is absent, missingId is still
     * R.id.btnUnlock and the exception reports that resource's name. The layout is inflated with
     * no parent, so group is not used.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ButtonPanelBinding {
        val rootView = inflater.inflate(R.layout.fragment_theme_pack_keyboard_detail1, null, false)
        var missingId: Int
        missingId = R.id.btnApply
        val btnApply = ViewFinder.findChildViewById(R.id.btnApply, rootView) as AppCompatButton?;
        if (btnApply != null) {
            missingId = R.id.btnDownload
            val btnDownload = ViewFinder.findChildViewById(R.id.btnDownload, rootView) as AppCompatButton?;
            if (btnDownload != null) {
                missingId = R.id.btnUnlock
                val btnUnlock = ViewFinder.findChildViewById(R.id.btnUnlock, rootView) as CenterTextLayout?;
                if (btnUnlock != null) {
                    missingId = R.id.cardThemePreview
                    val cardThemePreview = ViewFinder.findChildViewById(R.id.cardThemePreview,rootView) as CardView?;
                    if (cardThemePreview != null) {
                        missingId = R.id.flContentLayout
                        val flContentLayout = ViewFinder.findChildViewById(R.id.flContentLayout, rootView) as ConstraintLayout?;
                        if (flContentLayout != null) {
                            missingId = R.id.imgThemePreview
                            val imgThemePreview = ViewFinder.findChildViewById(R.id.imgThemePreview, rootView) as RatioImageView?;
                            if (imgThemePreview != null) {
                                missingId = R.id.progressBar
                                val progressBarView = ViewFinder.findChildViewById<View>(R.id.progressBar, rootView);
                                if (progressBarView != null) {
                                    // The progress view is an included layout, so it gets its own
                                    // DownloadItemBinding instead of a plain view.
                                    val progressBar = DownloadItemBinding.bind(progressBarView);
                                    missingId = R.id.viewDetailStatus
                                    val viewDetailStatus = ViewFinder.findChildViewById(R.id.viewDetailStatus, rootView) as StatusPageView?;
                                    if (viewDetailStatus != null) {
                                        // The cast requires the layout root to be a
                                        // ConstraintLayout; any other root fails here with a cast
                                        // error, not the missing-view exception.
                                        val binding = ButtonPanelBinding(rootView as ConstraintLayout, btnApply, btnDownload, btnUnlock, cardThemePreview, flContentLayout, imgThemePreview, progressBar, viewDetailStatus);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId2 = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingId2);
    }

    /**
     * Hides all three action buttons and the progress include together; nothing here shows them
     * again, so callers must restore visibility themselves.
     */
    fun hideActionViews() {
        with(binding) {
            btnUnlock.visibility = View.GONE
            btnDownload.visibility = View.GONE
            btnApply.visibility = View.GONE
            progressBar.root.visibility = View.GONE
        }
    }
}
