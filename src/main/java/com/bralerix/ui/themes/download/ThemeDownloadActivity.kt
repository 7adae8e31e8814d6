/*
 * Shows the download progress of one theme package and then offers to apply it. readIntentExtras
 * copies the theme's name, package and archive URL into a shared ThemeDownloadViewModel. initViews
 * registers a local broadcast receiver, observes the view model's LiveData, and starts the
 * download when the URL and package are both non-blank. Broadcasts whose url extra matches
 * downloadUrl feed progress and status into the view model, whose observers switch the animation
 * views, progress bar and apply text. After success a Timer repeatedly runs AutoCloseTask until
 * onDestroy cancels it, along with the receiver and the top ad.
 */
package com.bralerix.ui.themes.download

import ad.control.BaseNativeAdStrategy
import ads.model.EmbeddedAd
import raltetor.AdCoverManager
import app.keyboard.tracking.UnlockNab
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import base.compat.BaseCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.manager.ThemeDownloadManager
import com.bralerix.plugin.manager.App
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.weiget.FakeStatusBarView
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.IncludedToolbarBinding
import app.ui.binding.MainToolbarBinding
import app.event.MessageEvent
import valtara.ui.AdViewHelper
import navigation.IntentExtras
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import org.greenrobot.eventbus.EventBus
import ai.art.ActivityRunnable
import themedownload.AppBarOffsetListener
import themedownload.AutoCloseTask
import themedownload.ThemeDownloadContract
import themedownload.ThemeDownloadViewModel
import theme.ThemeManager
import app.ui.viptheme.ThemeStatusManager
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import java.util.Timer

/**
 * The binding is built by hand in createBinding and reached through the nullable binding property,
 * which most methods here unwrap with !!, so they assume it already exists.
 */
class ThemeDownloadActivity : BaseCompatActivity<MainToolbarBinding>(), ThemeDownloadContract {
    /**
     * Starts at 0 and is only read in collapseAppBar, where it is compared with the app bar's
     * totalScrollRange.
     */
    var lastScrollOffset = 0
    /**
     * Null until the first success; showDownloadSuccess creates it only when null, so repeated
     * success events share one schedule, and onDestroy cancels and clears it.
     */
    var autoCloseTimer: Timer? = null
    /**
     * Holds the last non-null ad returned by showAdInternal in onResume; a null result keeps the
     * previous one, and onDestroy destroys whatever is held.
     */
    var adBanner: EmbeddedAd? = null

    /**
     * Obtained through viewModels(), so the receiver, the observers and the intent parsing all
     * share one instance that survives configuration changes.
     */
    val viewModel: ThemeDownloadViewModel by viewModels()

    /**
     * Loaded from bg_download_new_top_color in initViews; its red, green and blue parts go
     * separately to AppBarOffsetListener.
     */
    var topColor: Int = 0
    var statusBarColor: Int = 0

    /**
     * Tab container backgrounds for the expanded and collapsed app bar, loaded in initViews and
     * null before it runs.
     */
    var expandedBackground: Drawable? = null
    var collapsedBackground: Drawable? = null

    companion object {
        /**
         * Broadcast action that makes an open instance finish; initViews registers it alongside
         * the two download actions.
         */
        const val ACTION_CLOSE_DOWNLOAD_ACTIVITY = "action_close_download_activity"
    }

    /**
     * Supplies the base class with the ad strategy and the bottom ad slot; the container is null
     * while the binding is not yet created.
     */
    override fun getAdProvider(): BaseNativeAdStrategy = UnlockNab.instance
    override fun getAdContainer(): AdContainerView? = binding?.bottomAdContainer

    /**
     * The close action is checked before the url filter, so it works without a url extra. Every
     * other broadcast is dropped unless its url extra equals the view model's downloadUrl, which
     * keeps other themes' downloads out. For example, a matching progress broadcast carrying 42
     * sets vm.progress to 42, and a missing progress extra gives -1.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Returns early when AdViewHelper reports the activity as gone, before any view or
            // view model is touched.
            if (AdViewHelper.isActivityGone(this@ThemeDownloadActivity)) {
                return
            }
            if (intent?.action == ACTION_CLOSE_DOWNLOAD_ACTIVITY) {
                this@ThemeDownloadActivity.finish()
                return
            }
            val vm = viewModel
            if (intent == null) return
            val action = intent.action ?: ""
            // TextUtils.equals treats two nulls as equal, so a broadcast without a url extra
            // passes only when downloadUrl is also null.
            if (!TextUtils.equals(intent.getStringExtra("url"), vm.downloadUrl)) return
            if (action == "com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED") {
                val progress = intent.getIntExtra("progress", -1)
                vm.progress.value = progress
            } else if (action == "com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED") {
                // A missing status extra gives -1, which matches no branch; only 1 and 3 have side
                // effects, but refreshState runs after every status broadcast.
                val status = intent.getIntExtra("status", -1)
                val showTip = intent.getBooleanExtra("show_tip", false)
                when (status) {
                    1 -> {
                        // Status 1 notifies the theme manager's callback with no theme object and
                        // posts event code 46 on the default EventBus.
                        ThemeManager.getInstance().callback?.onThemeChanged(null)
                        EventBus.getDefault().post(MessageEvent(46, null))
                    }
                    3 -> {
                        // Status 3 raises the tip flag only when the sender set show_tip; nothing
                        // here resets it.
                        if (showTip) {
                            vm.showTip.value = true
                        }
                    }
                }
                // Recomputes the view model state after any status change, so the LiveData
                // observed in initViews can update.
                vm.refreshState()
            }
        }
    }

    // Collapses the app bar unless the last known offset already equals its full scroll range
    override fun collapseAppBar() {
        val lastVal = lastScrollOffset
        if (lastVal != binding!!.appBar.totalScrollRange) {
            binding!!.appBar.setExpanded(false, true)
        }
    }

    /**
     * Inflates the layout without a parent and resolves each required child with
     * ViewBindings.findChildViewById, throwing a NullPointerException that names the missing
     * resource ID. progressDownload and progressText are searched inside the progress container
     * rather than the root, and both that container and the root must be ConstraintLayouts, or the
     * casts throw ClassCastException.
     */
    override fun createBinding(): MainToolbarBinding {
        val root = layoutInflater.inflate(R.layout.activity_theme_download, null, false)
        val adBannerContainer = ViewBindings.findChildViewById<AdContainerView>(root, R.id.adBannerContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adBannerContainer)}")
        val adDownloadContainer = ViewBindings.findChildViewById<AdContainerView>(root, R.id.adDownloadContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adDownloadContainer)}")
        val appActionBar = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appActionBar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.appActionBar)}")
        val collapsingToolBar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, R.id.collapsingToolBar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.collapsingToolBar)}")
        val coordinatorLayout = ViewBindings.findChildViewById<CoordinatorLayout>(root, R.id.coordinatorLayout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.coordinatorLayout)}")
        val flContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.flContainer)}")
        val flTabContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flTabContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.flTabContainer)}")
        val ivDoneLotte = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.ivDoneLotte)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivDoneLotte)}")
        val ivDownloadLotte = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.ivDownloadLotte)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivDownloadLotte)}")
        val ivLight = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivLight)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivLight)}")
        val progressBarDownload = ViewBindings.findChildViewById<View>(root, R.id.progressBarDownload)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressBarDownload)}")
        val progressDownload = ViewBindings.findChildViewById<ProgressBar>(progressBarDownload, R.id.progressDownload)
            ?: throw NullPointerException("Missing required view with ID: ${progressBarDownload.resources.getResourceName(R.id.progressDownload)}")
        val progressText = ViewBindings.findChildViewById<AppCompatTextView>(progressBarDownload, R.id.progressText)
            ?: throw NullPointerException("Missing required view with ID: ${progressBarDownload.resources.getResourceName(R.id.progressText)}")
        // Groups the progress container, bar and percentage text into the nested binding that the
        // progress observer reaches as includedBar.
        val includedBar = IncludedToolbarBinding(
            progressBarDownload as ConstraintLayout,
            progressDownload,
            progressText
        )
        val statusView = ViewBindings.findChildViewById<FakeStatusBarView>(root, R.id.statusView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.statusView)}")
        val toolBar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolBar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolBar)}")
        val tvApply = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvApply)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvApply)}")
        val tvDownloadPercent = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDownloadPercent)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvDownloadPercent)}")
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitle)}")
        return MainToolbarBinding(
            root as ConstraintLayout,
            adBannerContainer,
            adDownloadContainer,
            appActionBar,
            flTabContainer,
            ivDoneLotte,
            ivDownloadLotte,
            ivLight,
            includedBar,
            statusView,
            toolBar,
            tvApply,
            tvDownloadPercent
        )
    }

    override fun initViews() {
        // Registered with the process-local LocalBroadcastManager, so only broadcasts sent through
        // it arrive; onDestroy unregisters the same receiver instance.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED")
        intentFilter.addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED")
        intentFilter.addAction(ACTION_CLOSE_DOWNLOAD_ACTIVITY)
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(downloadReceiver, intentFilter)
        // Each value is treated as a percentage: 42 sets the bar to 42 and the text to "42%".
        viewModel.uiActions.observe(this) { progress ->
            val progressBar = binding!!.includedBar
            progressBar.progressBar.progress = progress
            progressBar.percentText.text = "$progress%"
        }
        // Both the tip event and the loading event return the header to its in-progress layout;
        // false or null values are ignored.
        viewModel.uiEvents.observe(this) { showTip ->
            if (showTip == true) {
                resetDownloadViews()
            }
        }
        viewModel.pageEvents.observe(this) { loading ->
            if (loading == true) {
                resetDownloadViews()
            }
        }
        // Only true triggers the success layout and the auto-close timer; a later false does not
        // undo it.
        viewModel.pageData.observe(this) { downloaded ->
            if (downloaded == true) {
                showDownloadSuccess()
            }
        }

        // Reads the values filled in readIntentExtras; with a blank URL or package name no
        // download starts, though the recommendation fragment is still added.
        val downloadUrl = viewModel.downloadUrl
        if (!downloadUrl.isNullOrBlank() && !viewModel.packageName.isBlank()) {
            // Loading is set before the download manager is called, and the package is recorded
            // with ThemeStatusManager as bought.
            viewModel.loading.value = true
            ThemeStatusManager.onBoughtTheme(viewModel.packageName)
            ThemeDownloadManager.download(
                viewModel.themeName,
                downloadUrl,
                viewModel.packageName
            )
        }
        // Passes the page name under key_page_name; commitAllowingStateLoss lets the replace
        // proceed even after the state has been saved, at the risk of it not being restored.
        val recommendFragment = DownloadRecommendFragment().apply {
            arguments = Bundle().apply { putString("key_page_name", this@ThemeDownloadActivity.viewModel.pageName) }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, recommendFragment, null)
            .commitAllowingStateLoss()
        topColor = ContextCompat.getColor(applicationContext, R.color.bg_download_new_top_color)
        statusBarColor = ContextCompat.getColor(applicationContext, R.color.status_bar)
        expandedBackground = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.bg_download_tab_continer_expanded
        )
        collapsedBackground = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.bg_download_tab_continer_collapsed
        )
        // The listener receives this activity and the top colour split into its red, green and
        // blue components rather than as the packed int.
        binding!!.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(
                this,
                Color.red(topColor),
                Color.green(topColor),
                Color.blue(topColor)
            )
        )
        binding!!.toolbar.setNavigationOnClickListener { finish() }
        // Apply makes the downloaded theme the keyboard's theme and leaves the page for its try-out.
        binding!!.titleText.setOnClickListener {
            startActivity(TryoutKeyboardActivity.newIntent(this, viewModel.packageName, null, viewModel.pageName, viewModel.buildTrackSpec()))
            ThemeDetailNavigator.openPackage(viewModel.packageName)
            finish()
        }
        // Hides the top ad container while an ad cover is shown and shows it again when the cover
        // goes away; the ?. calls skip the work if the binding is null.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                binding?.topAdContainer?.apply {
                    ViewVisibilityUtils.hide(this)
                }
            }

            override fun onCoverHidden() {
                binding?.topAdContainer?.apply {
                    ViewVisibilityUtils.show(this)
                }
            }
        })
    }

    /**
     * Makes the status bar transparent and colours the navigation bar with the same top colour
     * resource used for the app bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.bg_download_new_top_color)
            .init()
    }

    /**
     * Without an intent or a theme extra, the name, package and URL all become empty strings,
     * which later stops initViews from starting a download; the page name lookup is given "0" as
     * its fallback.
     */
    override fun readIntentExtras() {
        val intent = intent
        if (intent != null) {
            viewModel.theme = IntentExtras.getExtra(intent, "theme_object", Theme::class.java)
            viewModel.pageName = IntentExtras.getPageName(intent, "0")
        }

        val theme = viewModel.theme
        viewModel.themeName = theme?.name ?: ""
        viewModel.packageName = theme?.pkg_name ?: ""
        viewModel.downloadUrl = theme?.android_raw_zip_url ?: ""

        // Runs only after the fields are set, so the initial state reflects this theme's package
        // and URL.
        viewModel.refreshState()

        // installInfo is passed to addSpecToBundle on the track spec and is then sent with the
        // rs_download_page show event.
        val params = viewModel.buildTrackSpec()
        val installInfo = App.getContext().getInstallInfo()
        params.addSpecToBundle(installInfo)

        AnalyticsReporter.reportEvent("rs_download_page", "show", installInfo)
        // Posting to a view queues ActivityRunnable on the main thread's message queue, so it runs
        // after the current setup code returns.
        binding!!.backIcon.post(ActivityRunnable(this, 2))
    }

    /**
     * Puts the header into its downloading layout: one animation view is shown, the other and the
     * apply text are hidden. Calling it repeatedly has the same result.
     */
    fun resetDownloadViews() {
        ViewVisibilityUtils.show(binding!!.animationEnd)
        ViewVisibilityUtils.hide(binding!!.animationStart)
        ViewVisibilityUtils.hide(binding!!.titleText)
    }

    /**
     * Hides the progress bar, swaps the two animation views, sets the success subtitle and reveals
     * the apply text.
     */
    fun showDownloadSuccess() {
        ViewVisibilityUtils.hide(binding!!.includedBar.root)
        ViewVisibilityUtils.hide(binding!!.animationEnd)
        ViewVisibilityUtils.show(binding!!.animationStart)
        binding!!.subtitleText.text = getString(R.string.theme_download_success)
        ViewVisibilityUtils.show(binding!!.titleText)

        // The null check stops a second success event from adding another Timer; the task runs at
        // once and then every 5000 ms on the Timer's own background thread, not the main thread.
        if (autoCloseTimer == null) {
            autoCloseTimer = Timer()
            autoCloseTimer!!.schedule(AutoCloseTask(this), 0, 5000)
        }
    }

    /**
     * The receiver is unregistered and the timer cancelled before super.onDestroy, so no further
     * broadcast or scheduled run reaches a destroyed activity.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(downloadReceiver)
        autoCloseTimer?.cancel()
        autoCloseTimer = null
        binding?.topAdContainer?.removeAllViews()
        adBanner?.destroy()
        adBanner = null
        super.onDestroy()
    }

    /**
     * Requests an ad into the top container on every resume; the result is kept only when
     * non-null, so onDestroy has it to destroy.
     */
    override fun onResume() {
        super.onResume()
        binding?.topAdContainer?.run {
            val ads = UnlockNab.instance
                .showAdInternal(this, this@ThemeDownloadActivity, null, null)
            if (ads != null) {
                adBanner = ads
            }
        }
    }
}
