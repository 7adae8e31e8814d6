package base.compat

import ad.control.destroyAdView
import ad.control.AdSession2
import ad.control.BaseNativeAdStrategy
import ads.model.EmbeddedAd
import ads.show.ShowParams
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kk.valtara.ext.view.AdContainerView

/**
 * Base of the app's screens. onCreate runs, in this order: [initWindow] (before the window is
 * set up), [readIntentExtras], [createBinding] (its root becomes the content view), [initStatusBar],
 * [initViews], [initListeners], [initObservers], [initData]; then [createBackCallback] is
 * registered and the native ad of [getAdProvider] is shown in [getAdContainer]. By default the
 * page draws behind a transparent status bar; [isFullScreen] returning false keeps the system's
 * status bar.
 */
abstract class BaseCompatActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate from [createBinding], before any init step runs; the subclasses read it
     * directly from then on.
     */
    lateinit var binding: VB

    /** [binding], or null while onCreate has not set it yet; callers read it under both names. */
    val rootProvider: VB?
        get() = if (::binding.isInitialized) binding else null

    val realBinding: VB?
        get() = rootProvider

    /** The native ad shown in [getAdContainer], destroyed with the activity. */
    var loadedAd: EmbeddedAd? = null

    abstract fun createBinding(): VB

    open fun initWindow() {}

    open fun isFullScreen(): Boolean = true

    open fun readIntentExtras() {}

    open fun initStatusBar() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun initObservers() {}

    open fun initData() {}

    open fun getAdContainer(): AdContainerView? = null

    open fun getAdProvider(): BaseNativeAdStrategy? = null

    /** The ad unit of [getAdProvider], under the name the ad listeners read it by. */
    fun getAdHolder(): BaseNativeAdStrategy? = getAdProvider()

    /** When not null, handles back presses instead of finishing the activity. */
    open fun createBackCallback(): ((OnBackPressedCallback) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            window.statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        val binding = createBinding()
        this.binding = binding
        setContentView(binding.root)
        readIntentExtras()
        initStatusBar()
        initViews()
        initListeners()
        initObservers()
        initData()
        createBackCallback()?.let { onBack ->
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBack(this)
            })
        }
        showAd(null)
    }

    /**
     * Shows the ad of [getAdProvider] in [getAdContainer] with [params]; nothing happens without a
     * container or a provider. The shown ad is destroyed with the activity.
     */
    fun showAd(params: ShowParams?): EmbeddedAd? {
        val container = getAdContainer() ?: return null
        val strategy = getAdProvider() ?: return null
        val ad = strategy.showAdInternal(container, this, params, null)
        if (ad != null) loadedAd = ad
        return ad
    }

    /**
     * Shows [strategy]'s native ad in [getAdContainer], for pages whose ad unit is not their
     * [getAdProvider]; nothing happens without a container. The shown ad is destroyed with the
     * activity.
     */
    fun attachAd(strategy: BaseNativeAdStrategy): EmbeddedAd? {
        val container = getAdContainer() ?: return null
        val ad = strategy.showAdInternal(container, this, null, null)
        if (ad != null) loadedAd = ad
        return ad
    }

    /** Starts loading [session]'s full-screen ad, to be shown later with [showInterstitialAd]. */
    fun preloadAd(session: AdSession2) {
        session.loadAd(this)
    }

    /** Shows [session]'s full-screen ad if one is ready. */
    fun showInterstitialAd(session: AdSession2) {
        session.showAd(this)
    }

    override fun onDestroy() {
        destroyAdView(getAdContainer(), loadedAd)
        loadedAd = null
        super.onDestroy()
    }
}
