/*
 * Shows a native interstitial ad full screen and waits for the user to skip it. newIntent stores
 * the caller's TradPlusNativeInterAdShow in a companion field and packs the skip options into
 * extras. onCreate takes that listener, hands it the ad container and wires the skip button.
 * onDestroy notifies the listener and empties the companion slot. newIntent must run before the
 * page starts, and a second newIntent call replaces the listener that a pending page would pick
 * up.
 */
package com.kk.valtara.tradplus.ad.nativeinter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.callbacks.ThemeCallbackHandler
import app.ui.viewtree.ViewInsets
import com.kk.valtara.tradplus.databinding.ActivityTradPlusNativeInterBinding

class TradPlusNativeInterAdActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { inflateBinding(this) }
    private var showListener: TradPlusNativeInterAdShow? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.BLACK))
        super.onCreate(savedInstanceState)
        // Back presses are swallowed; the ad can only be left through the skip button.
        onBackPressedDispatcher.addCallback(this) {}

        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ThemeCallbackHandler(this, 0))

        // If newIntent stored no listener, there is nothing to show, so the page closes at once.
        val listener = adShowListener ?: run {
            finish()
            return
        }

        showListener = listener

        // Missing extras fall back to 0 and true. For example, a null skipDuration adds no extra,
        // so this reads 0 and the button keeps its own duration.
        val duration = intent.getIntExtra(EXTRA_SKIP_DURATION, 0)
        val advance = intent.getBooleanExtra(EXTRA_SKIP_ADVANCE, true)

        listener.onAdShow(binding.adContainer)

        if (duration > 0) binding.skipButton.duration = duration

        // The skip button receives this activity's lifecycle events.
        lifecycle.addObserver(binding.skipButton)

        // With advance true, any tap closes the page. With false, taps do nothing until the button
        // reports finished.
        binding.skipButton.setOnClickListener { if (advance || binding.skipButton.finished) finish() }

    }

    override fun onDestroy() {
        showListener?.onDestroy()
        // The companion slot is cleared only if it still holds this page's listener, so a listener
        // set by a later newIntent call stays in place.
        clearListener(showListener)
        showListener = null
        super.onDestroy()
    }

    companion object {

        /** The page's insets (ThemeCallbackHandler as its insets listener): the skip button below the status bar, the ad above the navigation bar. */
        @JvmStatic
        fun onApplyWindowInsets(activity: TradPlusNativeInterAdActivity, v: View, insets: ViewInsets): ViewInsets {
            val statusInsets = insets.impl.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationInsets = insets.impl.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Zero insets leave the margin and padding as they were, and the insets are returned
            // unconsumed.
            if (statusInsets.top > 0) activity.binding.skipButton.updateLayoutParams<FrameLayout.LayoutParams> { topMargin = statusInsets.top }
            if (navigationInsets.bottom > 0) v.updatePadding(bottom = navigationInsets.bottom)
            return insets
        }

        /** Inflates the page's binding; TaskCallback kind 1 runs it too. */
        @JvmStatic
        fun inflateBinding(activity: TradPlusNativeInterAdActivity): ActivityTradPlusNativeInterBinding =
            ActivityTradPlusNativeInterBinding.inflate(activity.layoutInflater)

        private const val EXTRA_SKIP_DURATION = "extra_skip_duration"
        private const val EXTRA_SKIP_ADVANCE = "extra_skip_advance"
        private var adShowListener: TradPlusNativeInterAdShow? = null

        fun clearListener(showListener: TradPlusNativeInterAdShow?) {
            if (adShowListener == showListener) adShowListener = null
        }

        fun newIntent(
            context: Context,
            listener: TradPlusNativeInterAdShow,
            skipDuration: Int?,
            skipAdvance: Boolean?
        ): Intent {
            // An interface object cannot be passed as an Intent extra, so it waits in the
            // companion's single slot until onCreate reads it.
            adShowListener = listener
            return Intent(context, TradPlusNativeInterAdActivity::class.java).apply {

                // Null options add no extra, so the defaults in onCreate apply.
                if (skipDuration != null) putExtra(EXTRA_SKIP_DURATION, skipDuration)
                if (skipAdvance != null) putExtra(EXTRA_SKIP_ADVANCE, skipAdvance)

                // Android requires this flag when the activity is started from a non-Activity
                // Context such as the application.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
