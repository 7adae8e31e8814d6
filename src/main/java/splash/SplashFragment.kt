/*
 * Runs a splash screen that fills a progress bar while consent, ad initialization and a splash ad
 * load, then finishes the host activity. onPrepareView records the start time, requests consent,
 * starts ad init and arms a network-dependent timeout. The init listener finishes at once when the
 * splash ad is ready, or loads it, and the ad listener finishes on impression or leaves on failure
 * or dismissal. Every path ends in finishProgress, which posts a result event that onLoadData
 * observes before calling navigateAway. All timers share one main-thread handler.
 */
package splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import ad.control.AdManager
import ad.control.SplashAd
import ads.model.FullscreenAd2
import app.ui.base.BaseCompatFragment
import app.ui.binding.ProgressGradientBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import remoteconfig.RemoteConfigStore
import consent.ConsentManager
import app.common.resource.Event
import app.common.resource.ObserverWrapper
import app.splash.SplashCallback
import app.splash.SplashLauncher
import app.wallpaper.detail.TaggedUiCallback
import taltatec.AdEventListener
import com.bralerix.utils.app.NetworkUtils

class SplashFragment : BaseCompatFragment<ProgressGradientBinding>() {

    private companion object {
    }

    private val viewModel by viewModels<SplashViewModel>()

    private var pendingFinish = false
    /**
     * Uptime when onPrepareView ran; finishWhenReady measures the one-second minimum display from
     * it.
     */
    private var startTime = 0L
    private var progress = 0
    /**
     * Milliseconds between 1% progress steps, also used as the consent polling interval in
     * navigateAway; zero until onPrepareView sets it.
     */
    private var progressDelay = 0L
    private var timeoutMillis = 0L
    private var skipNavigation = false
    private var bannerAd: FullscreenAd2? = null

    /** The fetched full-screen splash ad waiting to be shown; destroyed with the fragment. */
    var pendingAd: FullscreenAd2?
        get() = bannerAd
        set(value) {
            bannerAd = value
        }

    /**
     * Every timer in this fragment is posted here, so finishProgress and onDestroyView can cancel
     * them all with a single call.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val progressRunnable = Runnable { incrementProgress() }
    private val timeoutRunnable = Runnable { finishWhenReady() }
    /**
     * Calls navigateAway without force, so while consent still defers, that call reposts this
     * runnable and keeps polling.
     */
    private val pendingFinishRunnable = Runnable {
        if (pendingFinish) {
            pendingFinish = false
            navigateAway()
        }
    }

    private val initListener = object : AdManager.InitializedListener {
        override fun onInitialized() {
            // The callback can arrive after the fragment is detached; requireActivity and the
            // binding would then be unusable.
            if (!isAdded) return
            val currentActivity = activity

            // ── Splash ad ──
            val splashAd = SplashAd
            val oid = splashAd.oid
            // Clearing the listeners for this oid before adding keeps oidListener from being
            // registered twice and receiving duplicate events.
            splashAd.removeListeners(oid)
            splashAd.addListener(oidListener)

            splashAd.run {
                val isReady = ready()
                if (isReady) {
                    // While consent is pending or showing, a ready ad does not finish the splash;
                    // the timeout armed in onPrepareView still does.
                    if (!ConsentManager.pendingConsentShow && !ConsentManager.formShowing) {
                        scheduleProgress()
                        finishWhenReady()
                    }
                } else if (currentActivity != null) {
                    load(currentActivity, null, null)
                }
            }

            if (!ConsentManager.pendingConsentShow && !ConsentManager.formShowing) {
                if (currentActivity != null) {
                    AdManager.preloadSplashAd2(
                        currentActivity
                    )
                }
            } else {
                skipNavigation = true
            }
        }
    }

    private val oidListener = object : AdEventListener {
        // Once the ad has been shown, later impressions no longer trigger finishWhenReady.
        var adShown = false
        override fun onAdLoadFailed(oid: String, errorMsg: String) {
            super.onAdLoadFailed(oid, errorMsg)
            // Forced, so a failed load leaves even while consent UI is pending.
            navigateAway(true)
        }

        override fun onAdImpression(oid: String) {
            if (!ConsentManager.pendingConsentShow && !ConsentManager.formShowing && !adShown) {
                finishWhenReady()
            }
        }

        override fun onAdShown(oid: String) {
            adShown = true
            super.onAdShown(oid)
            SplashLauncher.launched = true
        }

        override fun onAdDismissed(oid: String) {
            navigateAway(true)
        }
    }

    /** Sets whether the splash ad counts as shown; false lets its impression finish the splash. */
    fun setAdShowing(showing: Boolean) {
        // Writes the same flag that onAdShown sets, so passing false lets a later impression
        // finish the splash again.
        oidListener.adShown = showing
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProgressGradientBinding = ProgressGradientBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPrepareView() {
        val startColor =
            resources.getColor(R.color.splash_app_name_start_color, null)
        val endColor = resources.getColor(R.color.splash_app_name_end_color, null)
        binding!!.run {
            gradientText.setStartColor(startColor)
            gradientText.setEndColor(endColor)
            gradientText.setColor(startColor, endColor)
        }
        // Taken before consent and ad init start, so their time counts toward the one-second
        // minimum.
        startTime = SystemClock.uptimeMillis()

        // Start consent checking
        (activity as? ConsentManager.ConsentUiListener)?.let { listener ->
            ConsentManager.requestConsent(listener, 1)
        }

        // Start ad init and listen for its completion
        val activity = requireActivity()
        val app = activity.applicationContext
        AdManager.initialize(activity)
        AdManager.addInitializedListener(initListener)

        // Let the ad manager follow remote config changes
        RemoteConfigStore.addChangeListener(AdManager.remoteConfigListener)

        // Set dynamic timeouts based on network availability
        if (NetworkUtils.isNetworkAvailable(app)) {
            // The bar takes 100 steps, so 70 ms × 100 fills it in about 7000 ms, matching the
            // timeout; offline, 30 ms × 100 matches 3000 ms.
            progressDelay = 70L
            timeoutMillis = 7000L
        } else {
            progressDelay = 30L
            timeoutMillis = 3000L
            Toast.makeText(
                requireContext().applicationContext,
                R.string.out_of_network,
                Toast.LENGTH_SHORT
            ).show()
        }

        scheduleProgress()
        handler.removeCallbacks(timeoutRunnable)
        // If neither the ad nor its listener finishes first, finishWhenReady runs when this
        // expires.
        handler.postDelayed(timeoutRunnable, timeoutMillis)
    }

    /**
     * Cancels the timeout so it cannot run a second time. If it is called 400 ms after start,
     * finishProgress is posted 600 ms later; at 1000 ms or more it runs immediately.
     */
    private fun finishWhenReady() {
        handler.removeCallbacks(timeoutRunnable)
        val elapsed = SystemClock.uptimeMillis() - startTime
        if (elapsed >= 1000L) {
            finishProgress()
        } else {
            handler.postDelayed(::finishProgress, 1000L - elapsed)
        }
    }

    private fun finishProgress() {
        progress = 100
        binding?.progressBar?.progress = progress
        binding?.titleText?.visibility = View.GONE
        // Remove all pending callbacks
        handler.removeCallbacksAndMessages(null)
        viewModel.mutableResult.value = Event(true)
    }

    private fun scheduleProgress() {
        handler.removeCallbacks(progressRunnable)
        handler.postDelayed(progressRunnable, progressDelay)
    }

    @SuppressLint("SetTextI18n")
    fun incrementProgress() {
        // Without rescheduling, the loop stops here: at 100, or at 80 while the consent form is
        // showing, until scheduleProgress is called again.
        if (progress >= 100 || (ConsentManager.formShowing && progress >= 80)) return
        progress += 1
        binding?.run { progressBar.progress = progress }
        scheduleProgress()
    }

    override fun onLoadData() {
        // Uses the default non-forced navigation, so a consent prompt can still defer it.
        // A ready splash (app-open) ad shows first and its dismissal leaves (oidListener); with none, leave now.
        viewModel.result.observe(viewLifecycleOwner, ObserverWrapper<Boolean> {
            TaggedUiCallback(this, TaggedUiCallback.KIND_SPLASH_AD_RESULT).invoke(it)
            // When a fetched ad is held in pendingAd, leaving is left to the ad's dismissal
            // callback.
            if (pendingAd == null) navigateAway()
        })
    }

    private fun navigateAway(force: Boolean = false) {
        // Defers leaving while consent UI is pending or showing, and retries every progressDelay
        // milliseconds.
        if (!force && (ConsentManager.pendingConsentShow || ConsentManager.formShowing)) {
            pendingFinish = true
            // Check again shortly, until consent no longer defers the finish.
            handler.removeCallbacks(pendingFinishRunnable)
            handler.postDelayed(pendingFinishRunnable, progressDelay)
            return
        }
        val activity = requireActivity()
        (activity as? SplashCallback)?.onSplashFinish()
        // Forced exits come from ad callbacks, so the finish is posted to the handler rather than
        // run inside the callback.
        if (force) {
            // Finish on the next main-loop pass
            handler.post { activity.finish() }
        } else {
            activity.finish()
        }
    }

    override fun onDestroyView() {
        // Unregisters the ad listener so ad events cannot reach a fragment whose view is gone.
        SplashAd.removeListener(oidListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the held ad with the fragment so it is not kept after the splash ends.
        bannerAd?.destroy()
        bannerAd = null
    }
}
