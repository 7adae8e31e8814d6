package com.kk.valtara.jallevan.ad.nativeinter

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import ads.admob.RetryListener
import app.ads.nativeinter.NativeInterCloseListener
import app.ui.skip.SkipButtonBinding

/**
 * Full-screen page of a Jallevan native interstitial: the ad goes into the content frame and the
 * page is left only through the skip button.
 */
class JallevanNativeInterAdActivity : AppCompatActivity() {

    /** Inflated from activity_native_inter by RetryListener kind 2. */
    val binding: SkipButtonBinding by lazy { RetryListener(this, 2).invoke() as SkipButtonBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.BLACK))
        super.onCreate(savedInstanceState)
        // Back presses are swallowed; the ad can only be left through the skip button.
        onBackPressedDispatcher.addCallback(this) {}
        setContentView(binding.root)

        val duration = intent.getIntExtra(EXTRA_SKIP_DURATION, 0)
        // Zero or negative values keep the button's own duration.
        if (duration > 0) binding.skipButton.duration = duration
        lifecycle.addObserver(binding.skipButton)
        // Without advance the button closes the page only once its countdown has finished.
        val advance = intent.getBooleanExtra(EXTRA_SKIP_ADVANCE, true)
        binding.skipButton.setOnClickListener(NativeInterCloseListener(advance, this))
    }

    companion object {
        private const val EXTRA_SKIP_DURATION = "extra_skip_duration"
        private const val EXTRA_SKIP_ADVANCE = "extra_skip_advance"
    }
}
