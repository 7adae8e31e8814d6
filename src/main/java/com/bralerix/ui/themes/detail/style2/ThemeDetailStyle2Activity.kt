/*
 * Shows a theme's detail page: a preview and name header, a two-column feed of related themes that
 * can gain one full-width native ad, and one action area that moves between unlock, download and
 * apply. ThemeDetailViewModel is filled by readIntentExtras and loadData, and initView observes
 * its LiveData to switch the header between those states; local download broadcasts are passed to
 * the same view model. UnlockManager and PackManager call back through listener objects that are
 * added in initView and removed in onDestroy. A rewarded unlock goes through handleUnlockResult
 * into startDownload, while UnlockViewModel receives progress, failure, unlocking and dialog-state
 * updates and sends unlockEvent and applyEvent back.
 */
package com.bralerix.ui.themes.detail.style2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.ui.themes.detail.style2.UnlockListener
import com.bralerix.ui.themes.detail.style2.DownloadListener
import ads.PackManager
import ads.TryoutManager
import ads.UnlockManager
import track.getInstallInfo
import track.AnalyticsReporter
import appcontext.ContextHolder
import base.BindingActivity
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Designer
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.plugin.manager.App
import com.bralerix.manager.ThemeDownloadManager
import com.bralerix.ui.themes.detail.ThemeDetailDialogHelper
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import common.ActionClickListener
import common.ObserverAdapter
import databinding.ThemeDetailStyle2Binding
import download.ThemeDownloadRecorder
import gate.DownloadGate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import themedetail.ThemeDetailAdapter
import themedetail.ThemeDetailViewModel
import tracker.ThemeTracker
import unlock.DownloadState
import unlock.UnlockViewModel
import utils.EdgeToEdgeHelper
import utils.ScreenUtils
import utils.gone
import utils.visible

class ThemeDetailStyle2Activity : BindingActivity<ThemeDetailStyle2Binding>() {

    /**
     * Built by hand from this activity's ViewModelStore, factory and creation extras, so the
     * instance is created on first access and lives as long as that store.
     */
    private val themeViewModelLazy: Lazy<ThemeDetailViewModel> = ViewModelLazy(
        ThemeDetailViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Every read goes through the lazy, so whichever callback touches it first creates the view
     * model.
     */
    private val themeViewModel
        get() = themeViewModelLazy.value

    /**
     * A second view model on the same store; it receives unlocking, progress, failure and
     * dialog-state updates from this activity and emits unlockEvent and applyEvent back to it.
     */
    private val tryoutViewModelLazy: Lazy<UnlockViewModel> = ViewModelLazy(
        UnlockViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private val tryoutViewModel
        get() = tryoutViewModelLazy.value

    private val themeAdapter = ThemeDetailAdapter()
    /**
     * Closing the ad and failing to show it both end the unlock attempt, passing the listener's
     * isRewarded value on to handleUnlockResult.
     */
    private val unlockListener = object : UnlockListener() {
        override fun onClosed(oid: String) {
            super.onClosed(oid)
            handleUnlockResult(isRewarded)
        }

        override fun onShowFailed(oid: String) {
            super.onShowFailed(oid)
            handleUnlockResult(isRewarded)
        }

        override fun onLoaded(oid: String) {
            // A load that finishes after the user stopped waiting, or while the page is finishing,
            // is not shown; isUnlocking is set only by the two unlock paths below and cleared in
            // handleUnlockResult.
            if (isFinishing || !themeViewModel.isUnlocking) return

            // Stops the DownloadGate wait launched together with the load, since the ad is ready
            // now.
            pendingJob?.cancel()
            UnlockManager.show(this@ThemeDetailStyle2Activity)
            viewBinding.loadingBar.gone()
        }
    }

    /**
     * Only onLoaded does any work; the other callbacks are empty.
     */
    private val downloadListener = object : DownloadListener {
        override fun onLoaded(oid: String) {
            themeViewModel.apply {
                val list = mutableFeedItems.value ?: return
                // A feed that already holds a NativeAdItem is left as it is, so repeated ad loads
                // never add a second ad.
                if (list.firstOrNull { it is NativeAdItem } != null) return

                val ad = PackManager.getAd() ?: return
                // A new list is assigned instead of editing the current one, so the feedItems
                // observer receives a new value and refills the adapter.
                val finalList = ArrayList<Item>()
                finalList.addAll(list)
                insertNativeAd(finalList, ad)
                mutableFeedItems.value = finalList
            }
        }

        override fun onClosed(oid: String) {
        }

        override fun onShowFailed(oid: String) {
        }

        override fun onClicked(oid: String) {
        }

        override fun onShown(oid: String) {
        }

        override fun onLoadFailed(oid: String, error: String?) {
        }
    }

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val isSuccess = resultCode == Activity.RESULT_OK
            Log.d(getPageName(), "request code = $resultCode, isSuccess = $isSuccess")
        }

    /**
     * Kept so a later downloadStarted event can update the dialog that is still open instead of
     * opening another.
     */
    private var downloadDialog: ThemeDetailDialogHelper? = null

    /**
     * The DownloadGate wait started next to an unlock load; kept so onLoaded can cancel it and so
     * a second tap does not launch another while it is active.
     */
    private var pendingJob: Job? = null
    /**
     * Receives the two local download actions registered in initView; the view model turns each
     * intent into downloadState and downloadProgress updates.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (isPageDestroyed) {
                return
            }

            themeViewModel.operateDownload(intent)
        }
    }

    override fun onPreCreate() {
        EdgeToEdgeHelper.setup(this)
    }

    override fun createBinding(): ThemeDetailStyle2Binding {
        return ThemeDetailStyle2Binding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "ThemeDetailStyle2Activity"
    }

    override fun initView() {
        UnlockManager.addListener(unlockListener)
        PackManager.addListener(downloadListener)
        val downloadFilter = IntentFilter()
        // A broadcast reaches downloadReceiver only if its action equals one of these two strings
        // and it is sent through LocalBroadcastManager.
        downloadFilter.addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED")
        downloadFilter.addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED")
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(downloadReceiver, downloadFilter)
        viewBinding.ivClose.setOnClickListener {
            finish()
        }
        viewBinding.statusView.setRetryListener {
            themeViewModel.loadData()
        }
        viewBinding.tvAction.setOnClickListener(ActionClickListener {
            startDownload()
        })
        viewBinding.btnUnlock.setOnClickListener(ActionClickListener {
            // With an ad already loaded it is shown at once; otherwise the page enters unlocking
            // mode, swaps the button for the loading bar and requests a load, and
            // unlockListener.onLoaded shows the ad when it arrives.
            if (UnlockManager.isReady()) {
                UnlockManager.show(this@ThemeDetailStyle2Activity)
            } else {
                themeViewModel.isUnlocking = true
                tryoutViewModel.setUnlocking(true)
                viewBinding.loadingBar.visibility = View.VISIBLE
                viewBinding.btnUnlock.gone()
                UnlockManager.load(this@ThemeDetailStyle2Activity, null)
                if (DownloadGate.isEnabled()) {
                    // True when there is no job or the last one finished or was cancelled, so at
                    // most one gate wait from unlocking runs at a time.
                    if (pendingJob?.isActive != true) {
                        pendingJob = lifecycleScope.launch {
                            DownloadGate.awaitCheck(false)
                        }
                    }
                }
            }
        })
        themeViewModel.apply {
            loading.observe(this@ThemeDetailStyle2Activity) { isShow ->
                viewBinding.statusView.setLoadingVisible(isShow)
            }
            themeInfo.observe(this@ThemeDetailStyle2Activity) { themeState ->
                Glide.with(this@ThemeDetailStyle2Activity)
                    .load(themeState.preview)
                    .placeholder(R.drawable.promotion_theme_placeholder)
                    .into(viewBinding.ivPreview)
                viewBinding.tvName.text = themeState.name
            }
            // The whole list is swapped and redrawn on every emission, including the copy that
            // downloadListener adds the ad to.
            feedItems.observe(this@ThemeDetailStyle2Activity) {
                themeAdapter.items.clear()
                themeAdapter.items.addAll(it)
                themeAdapter.notifyDataSetChanged()
            }
            // The toast appears only when the flag turns true; the error view follows the flag
            // both ways.
            dataError.observe(this@ThemeDetailStyle2Activity) {
                if (it) {
                    Toast.makeText(
                        this@ThemeDetailStyle2Activity,
                        R.string.connection_error_network,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                viewBinding.statusView.setErrorVisible(it)
            }
            downloadState.observe(this@ThemeDetailStyle2Activity) { downloadState ->
                when (downloadState) {
                    // Both cases offer a fresh download with the description text, through
                    // updateUnlockState(false).
                    DownloadState.NOT_DOWNLOADED, DownloadState.FAILED -> {
                        updateUnlockState(false)
                    }
                    // Download and unlock rows are hidden and the action button is relabelled as
                    // apply.
                    DownloadState.DOWNLOADED, DownloadState.INSTALLED -> {
                        viewBinding.tvThemeStatus.text =
                            getString(R.string.download_theme_success_text)
                        viewBinding.flUnlock.gone()
                        viewBinding.flDownload.gone()
                        viewBinding.tvAction.text = getString(R.string.action_apply_title)
                        viewBinding.tvAction.visible()
                    }
                    DownloadState.DOWNLOADING -> {
                        viewBinding.flDownload.visible()
                        viewBinding.pbDownloadPercent.visible()
                        viewBinding.tvDownloadPercent.visible()
                        viewBinding.tvAction.gone()
                    }
                    // Only the unlock button stays in the action area; the loading bar is hidden
                    // here because the state is reached again once an attempt ends.
                    DownloadState.UNLOCKING -> {
                        viewBinding.tvThemeStatus.text = getString(R.string.unlock_keyboard_theme_hint_text)
                        viewBinding.flUnlock.visible()
                        viewBinding.loadingBar.gone()
                        viewBinding.btnUnlock.visible()
                        viewBinding.tvAction.gone()
                        viewBinding.flDownload.gone()
                    }
                    else -> {
                    }
                }
            }
            downloadProgress.observe(this@ThemeDetailStyle2Activity) { progress ->
                if (progress in 0..100) {
                    viewBinding.pbDownloadPercent.progress = progress
                    viewBinding.tvDownloadPercent.text = "$progress%"
                    tryoutViewModel.updateProgress(progress)
                }
                // At 100 the tryout view model is also told the download has completed, after the
                // progress update above.
                if (progress == 100) {
                    tryoutViewModel.onDownloadComplete()
                }
            }
            downloadFailed.observe(this@ThemeDetailStyle2Activity) { isFail ->
                if (isFail) {
                    showToast(R.string.download_failed)
                    tryoutViewModel.downloadFailed.value = true
                }
            }
            // The first event opens the download dialog; while that dialog is still showing, later
            // events call updateDialogState(1) on it instead.
            downloadStarted.observe(this@ThemeDetailStyle2Activity) {
                viewBinding.tvAction.gone()
                viewBinding.flUnlock.gone()
                viewBinding.flDownload.visible()
                if (downloadDialog?.isShowing() == true) {
                    tryoutViewModel.updateDialogState(1)
                } else {
                    downloadDialog = ThemeDetailDialogHelper.create().also {
                        it.showDialog(
                            supportFragmentManager,
                            "DownloadDialog"
                        )
                    }
                }
            }
            refreshAdEvent.observe(this@ThemeDetailStyle2Activity) {
                PackManager.preload(this@ThemeDetailStyle2Activity)
            }
        }
        tryoutViewModel.apply {
            // Runs the same unlock sequence as btnUnlock when the tryout side asks for an unlock.
            unlockEvent.observe(
                this@ThemeDetailStyle2Activity,
                ObserverAdapter<Unit> {
                    if (UnlockManager.isReady()) {
                        UnlockManager.show(this@ThemeDetailStyle2Activity)
                    } else {
                        themeViewModel.isUnlocking = true
                        tryoutViewModel.setUnlocking(true)
                        viewBinding.loadingBar.visibility = View.VISIBLE
                        viewBinding.btnUnlock.gone()
                        UnlockManager.load(this@ThemeDetailStyle2Activity, null)
                        if (DownloadGate.isEnabled()) {
                            if (pendingJob?.isActive != true) {
                                pendingJob = lifecycleScope.launch {
                                    DownloadGate.awaitCheck(false)
                                }
                            }
                        }
                    }
                }
            )
            applyEvent.observe(
                this@ThemeDetailStyle2Activity,
                ObserverAdapter<Boolean> {
                    applyTheme("popup")
                }
            )
        }
        // One gate check runs at view setup, separate from the one tied to unlocking.
        lifecycleScope.launch {
            DownloadGate.awaitCheck(false)
        }
    }

    override fun initData() {
        readIntentExtras()
        // Tapping a related theme opens this same activity with that item; if the launch reaches
        // this instance through onNewIntent, the page reloads for the new item.
        themeAdapter.onItemClick = {
            ThemeDetailStyle2Activity.start(this, "theme_detail_feed", it.pageItem.toItem())
        }
        val manager = GridLayoutManager(this, 2)
        // Native ad rows take both columns; every other view type takes one, so themes sit two per
        // row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (themeAdapter.getItemViewType(position)) {
                    R.layout.native_ad_item -> 2
                    else -> 1
                }
            }
        }
        viewBinding.recyclerList.layoutManager = manager
        viewBinding.recyclerList.adapter = themeAdapter
        // Progress starts at zero and its text stays hidden until a DOWNLOADING state shows it.
        viewBinding.pbDownloadPercent.progress = 0
        viewBinding.tvDownloadPercent.text = "0%"
        viewBinding.tvDownloadPercent.gone()
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // Example: 2340 by 1080 gives 2.17, which hits the first branch; 1920 by 1080 gives 1.78,
        // which falls to the last branch.
        val ratioScale = screenHeight.toFloat() / screenWidth
        // Header proportions depend on the screen's aspect ratio
        val previewRatio: Float
        val topPaddingRatio: Float
        when {
            ratioScale >= 1.9 -> {
                previewRatio = 0.12f
                topPaddingRatio = 0.07f
            }

            ratioScale >= 1.8 -> {
                previewRatio = 0.11f
                topPaddingRatio = 0.05f
            }

            else -> {
                previewRatio = 0.045f
                topPaddingRatio = 0.0150f
            }
        }
        val parentHorizontalPadding =
            resources.getDimensionPixelSize(R.dimen.theme_detail_header_padding_horizontal)
        viewBinding.root.post {
            // Worked for 2340 px height with the first branch: bottom padding 0.12 * 2340 = 280 px
            // and top padding 0.07 * 2340 = 163 px after truncation.
            val previewMargin = (previewRatio * screenHeight).toInt()
            val topPadding = (topPaddingRatio * screenHeight).toInt()
            viewBinding.llMainLayout.setPadding(
                parentHorizontalPadding,
                topPadding,
                parentHorizontalPadding,
                previewMargin
            )
        }
    }

    /**
     * Returns without any change when the URL or the package name is missing, which covers intents
     * whose extras left themePackageName empty.
     */
    private fun startDownload() {
        themeViewModel.apply {
            val url = downloadUrl
            if (url.isNullOrBlank() || themePackageName.isBlank()) {
                return
            }
            // The start is flagged in the view model and in ThemeDownloadRecorder before the
            // download is handed to ThemeDownloadManager.
            mutableDownloadStarted.value = true
            ThemeDownloadRecorder.getInstance().markDownloading(themePackageName)
            ThemeDownloadManager.download(
                themeInfo.value?.name ?: "",
                downloadUrl!!,
                themePackageName
            )
            //rs_detail_page   download
            getInstallInfo(App.getContext()).apply {
                put("name", themeInfo.value?.name ?: "")
                put("key", themeInfo.value?.pkg_name ?: "")
                put("source", source)
                AnalyticsReporter.reportEvent("rs_detail_page", "download", this)
            }
        }
    }

    /**
     * Launches the tryout keyboard for this package and source, records the apply in the view
     * model, then finishes this page.
     */
    private fun applyTheme(operate: String) {
        val pkgName = themeViewModel.themePackageName
        val source = themeViewModel.source
        val intent = Intent(this, TryoutKeyboardActivity::class.java).apply {
            putExtra("key_tryout_type", 3)
            putExtra("key_package_name", pkgName)
            putExtra("key_source", source)
        }
        startActivity(intent)
        //rs_detail_page   apply
        themeViewModel.applyTheme(applicationContext, operate)
        finish()
    }

    /**
     * Both branches reset the page to the Download button with both rows hidden; only the status
     * text differs.
     */
    private fun updateUnlockState(unlocked: Boolean) {
        if (unlocked) {
            viewBinding.tvThemeStatus.text = getString(R.string.unlock_keyboard_successfully)
        } else {
            viewBinding.tvThemeStatus.text = getString(R.string.download_theme_description)
        }
        viewBinding.flDownload.gone()
        viewBinding.flUnlock.gone()
        viewBinding.tvAction.text = getString(R.string.download)
        viewBinding.tvAction.visible()
    }

    override fun finish() {
        // Every exit through finish, including the close button and applyTheme, asks TryoutManager
        // to show before the activity finishes.
        TryoutManager.show(this)
        super.finish()
    }

    override fun onDestroy() {
        // Undoes each registration made in initView, so no listener or receiver outlives the page.
        UnlockManager.removeListener(unlockListener)
        PackManager.removeListener(downloadListener)
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first so readIntentExtras reads the new extras instead of those of
        // the first launch.
        setIntent(intent)
        readIntentExtras()
        viewBinding.appBarLayout.setExpanded(true, true)
        viewBinding.recyclerList.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the managers are asked again to preload each time the page
        // returns to the foreground.
        TryoutManager.preload(this)
        UnlockManager.preload(this)
        PackManager.preload(this@ThemeDetailStyle2Activity)
        ThemeTracker.preload(this)
    }

    private fun readIntentExtras() {
        val intent = intent ?: return

        intent.getIntExtra("theme_details_type", 0)

        val item: com.bralerix.model.app.Item? = intent.getParcelableExtra("key_item")
        val theme: Theme? = intent.getSerializableExtra("key_theme") as Theme?
        themeViewModel.apply {
            source = intent.getStringExtra("key_source") ?: ""
            // A Theme extra wins over an Item extra, which wins over the plain key and
            // package_name strings; missing values become empty strings.
            if (theme != null) {
                themeKey = theme.key ?: ""
                themePackageName = theme.pkg_name ?: ""
            } else if (item != null) {
                themeKey = item.key ?: ""
                themePackageName = item.pkgName ?: ""
            } else {
                themeKey = intent.getStringExtra("key") ?: ""
                themePackageName = intent.getStringExtra("package_name") ?: ""
            }
            isForVip = intent.getBooleanExtra("key_for_vip", false)
        }
        intent.getParcelableExtra<Designer>("key_designer")

        //rs_detail_page   show
        getInstallInfo(App.getContext())
            .apply {
                // With an Item the event carries its name and package; otherwise only the package
                // name chosen above is sent as the key.
                if (item != null) {
                    put("name", item.name)
                    put("key", item.pkgName)
                } else {
                    put("key", themeViewModel.themePackageName)
                }
                put("source", themeViewModel.source)
                AnalyticsReporter.reportEvent("rs_detail_page", "show", this)
            }
        // Loading starts only after the key, package and source are set, so the request uses the
        // new theme.
        themeViewModel.loadData()
    }

    /**
     * On success the theme is marked unlocked and the download starts at once; otherwise the
     * unlock button returns and the dialog is told state 0.
     */
    fun handleUnlockResult(success: Boolean) {
        if (isFinishing()) {
            return
        }
        themeViewModel.isUnlocking = false
        if (success) {
            themeViewModel.isUnlocked = true
            updateUnlockState(true)
            startDownload()
        } else {
            viewBinding.loadingBar.gone()
            viewBinding.btnUnlock.visible()
            tryoutViewModel.updateDialogState(0)
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, source: String?, item: com.bralerix.model.app.Item) {
            val intent = Intent(context, ThemeDetailStyle2Activity::class.java)
            intent.putExtra("key_source", source)
            intent.putExtra("key_item", item)
            context.startActivity(intent)
        }
    }
}
