/*
 * Hosts a web page passed in the "extra_url" extra, with a progress bar, a title header and an
 * exit dialog that also serves as the reward prompt. initViews reads the extras, starts the view
 * model's countdown with the request type and reward time, and sets up the WebView. Its clients
 * send links tagged for a browser to Chrome and store links to the Play Store, and load all other
 * links in place. The page itself loads in onPostCreate, after initViews has stored the URL. The
 * close image and the back callback both go through showExitDialog, which stops the view model's
 * timer, and a true finishedData value finishes the activity.
 */
package com.bralerix.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.compat2.BackPressCallback
import app.debug.DebugConfig
import app.emoji.ExitDialog
import app.ui.helper.GalvedexTimeManager
import app.ui.helper.WebDownloadListener
import app.ui.helper.ExitDialogCallback
import app.ui.binding.WebViewBinding
import e90.ActivityHelper
import base.compat.BaseCompatActivity
import kotlin.Unit

class PartnerWebPageActivity : BaseCompatActivity<WebViewBinding>() {

    /**
     * Built on first access from binding, so its first use must come after the binding is set up.
     */
    val viewModel: GalvedexTimeManager by lazy {
        GalvedexTimeManager(binding)
    }

    override fun createBinding(): WebViewBinding = WebViewBinding.inflate(layoutInflater)

    /**
     * Null when the intent has no "extra_url". In that case onPostCreate loads nothing.
     */
    private var url: String? = null
    /**
     * Created by the first showExitDialog call and reused after that. Cleared in onDestroy.
     */
    private var exitDialog: ExitDialog? = null

    /** The exit dialog, under the name the back handler (androidx.room.e0_2 kind 2) reads. */
    val dialog: ExitDialog? get() = exitDialog

    /** When the reward countdown started (0 while none has) and whether the reward offer was shown. */
    class RewardTimer(var startTime: Long = 0L, var rewardShown: Boolean = false)

    /**
     * startTime is stamped with wall-clock milliseconds in initViews only for a positive reward
     * time. Otherwise it stays 0.
     */
    val rewardTimer = RewardTimer()

    override fun initObservers() {
        /**
         * Only a true value finishes. False emissions are ignored.
         */
        viewModel.finishedData.observe(this) { active ->
            if (active) {
                finish()
            }
        }
    }

    override fun initWindow() {
        ActivityHelper.setupStatusBar(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        url = intent?.getStringExtra("extra_url")
        // A missing extra or a null intent gives request 2 and reward time 0.
        val request = intent?.getIntExtra("request", 2) ?: 2
        val rewardTime = intent?.getIntExtra("galvedex_reward_time", 0) ?: 0

        viewModel.startGalvedex(request, rewardTime)
        // startGalvedex counts only a positive reward time.
        if (rewardTime > 0) rewardTimer.startTime = System.currentTimeMillis()

        binding.imageView.setOnClickListener { showExitDialog() }
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }

            // Returning true keeps the WebView from loading the URL itself. A URL containing
            // lz_open_browser=1 goes to openInChrome, and any failure there is swallowed. A URL
            // starting with market: or an http(s) Play Store prefix goes to openPlayStoreLink.
            // Anything else, or a null URL, returns false and loads in place.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val buildMessage = { "shouldOverrideUrlLoading: $url" }
                if (DebugConfig.DEBUG) {
                    Log.d("ThemeLog", buildMessage())
                }
                if (url == null) return false
                val uri = Uri.parse(url)
                val openBrowser = runCatching { url.contains(LZ_OPEN_BROWSER) }.getOrElse { return true }
                if (openBrowser) {
                    runCatching { openInChrome(url) }
                    return true
                }
                if (!url.startsWith(MARKET) &&
                    !url.startsWith(PLAY_STORE) &&
                    !url.startsWith(HTTP_PLAY_STORE)
                ) {
                    return false
                }
                openPlayStoreLink(uri)
                return true
            }

            // Routes links the same way as the string overload, reading the URL from the request.
            // A null request or URL returns false.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val buildMessage = { "shouldOverrideUrlLoading: ${request?.url}" }
                if (DebugConfig.DEBUG) {
                    Log.d("ThemeLog", buildMessage())
                }

                val uri = request?.url
                val url = uri?.toString() ?: ""

                if (uri == null) return false
                val openBrowser = runCatching { url.contains(LZ_OPEN_BROWSER) }.getOrElse { return true }
                if (openBrowser) {
                    runCatching { openInChrome(url) }
                    return true
                }
                if (!url.startsWith(MARKET) &&
                    !url.startsWith(PLAY_STORE) &&
                    !url.startsWith(HTTP_PLAY_STORE)
                ) {
                    return false
                }
                openPlayStoreLink(uri)
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val currentUrl = request?.url?.toString()
                // Only a failed main-frame load swaps in the bundled error page, so failing
                // sub-resources leave the page as it is. The URL comparison stops a loop if the
                // error page itself fails.
                if (request?.isForMainFrame == true &&
                    "file:///android_asset/network_error.html" != currentUrl
                ) {
                    view?.loadUrl("file:///android_asset/network_error.html")
                }
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar shows only for progress 1 to 99. For example, 45 shows it, while 0 and
                // 100 hide it.
                binding.progressBar.visibility =
                    if (newProgress in 1..99) View.VISIBLE else View.GONE
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // Empty titles and titles that are http or https URLs are skipped, so the header
                // keeps its previous text rather than showing a raw address.
                if (!title.isNullOrEmpty() && !URLUtil.isNetworkUrl(title)) {
                    binding.textView.text = title
                }
            }
        }
        binding.webView.setDownloadListener(WebDownloadListener(this))
        viewModel.startGalvedex(request, rewardTime)
        // Registers the view model to receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    private fun openPlayStoreLink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        val urlStr = uri.toString()

        intent.data = if (urlStr.startsWith("market://details?id=")) {
            Uri.parse(urlStr.replace("market://details", "https://play.google.com/store/apps/details", ignoreCase = false))
        } else {
            Uri.parse(urlStr)
        }

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.resolveActivityInfo(packageManager, 0)?.takeIf { it.exported }?.let {
            startActivity(intent)
        }
    }

    private fun openInChrome(url: String?) {
        try {
            // Throws NameNotFoundException when Chrome is absent. The catch then sends the same
            // VIEW intent without a package, so any exported handler can take it.
            packageManager.getPackageInfo("com.android.chrome", 0)
            Intent("android.intent.action.VIEW", Uri.parse(url)).apply {
                setPackage("com.android.chrome")
                resolveActivityInfo(packageManager, 0)
                    ?.takeIf { it.exported }?.let {
                        startActivity(this)
                    }
            }
        } catch (_: PackageManager.NameNotFoundException) {
            Intent("android.intent.action.VIEW", Uri.parse(url)).apply {
                resolveActivityInfo(packageManager, 0)
                    ?.takeIf { it.exported }?.let {
                        startActivity(this)
                    }
            }
        }
    }

    /**
     * Back presses open the exit dialog rather than leaving at once.
     */
    override fun createBackCallback(): ((BackPressCallback) -> Unit)? = { showExitDialog() }

    /**
     * When finishedData is not true (false or never set), records RESULT_OK with the request type
     * and a false reward result. It does not call finish. When finishedData is true, no result is
     * set here.
     */
    fun finishWithResult() {
        if (viewModel.finishedData.value != true) {
            Intent().apply {
                putExtra("request", viewModel.requestType)
                putExtra("galvedex_reward_result", false)
            }.let {
                setResult(RESULT_OK, it)
            }
        }
    }

    /** The reward offer is the exit dialog, which pauses the countdown while it asks. */
    fun showRewardDialog() = showExitDialog()

    /** Reports the leave to the caller, as the exit dialog's exit does. */
    fun reportExit() = finishWithResult()

    fun showExitDialog() {
        // The early return avoids adding a second dialog fragment and skips re-pausing a timer
        // that is already stopped.
        if (exitDialog?.isShowing == true) return
        if (exitDialog == null) {
            // The dismiss listener receives this activity and is removed again in onDestroy.
            val dismissListener = ExitDialogCallback(this)
            exitDialog = ExitDialog.getInstance().apply {
                setDismissListener(dismissListener)
            }
        }
        exitDialog?.showSafely(supportFragmentManager, "exit")
        // Pausing, cancelling and dropping the countdown and clearing the running flag stops the
        // reward countdown while the dialog is up.
        viewModel.apply {
            isPaused = true
            countDownTimer?.cancel()
            countDownTimer = null
            isTimerRunning = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the views before destroying the WebView, and clears the dialog's listener so
        // the dialog no longer refers to this activity.
        binding.rootLayout.removeAllViews()
        binding.webView.destroy()
        exitDialog?.setDismissListener(null)
        exitDialog = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Loading here, after initViews has installed the clients, routes even the first
        // navigation through them.
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    companion object {
        /**
         * Sets no "request" extra, so initViews falls back to 2. "key_source" is put as an
         * explicit null String.
         */
        fun createIntent(
            context: Context,
            url: String,
            rewardTime: Int = 0
        ): Intent {
            return Intent(context, PartnerWebPageActivity::class.java).apply {
                putExtra("extra_url", url)
                putExtra("galvedex_reward_time", rewardTime)
                putExtra("key_source", null as String?)
            }
        }

        /**
         * Matched with contains. The other three are URL prefixes matched with startsWith.
         */
        private const val LZ_OPEN_BROWSER = "lz_open_browser=1"
        private const val MARKET = "market:"
        private const val PLAY_STORE = "https://play.google.com/store/"
        private const val HTTP_PLAY_STORE = "http://play.google.com/store/"
    }
}
