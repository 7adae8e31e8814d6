package com.bralerix.ui.entry.guide.activity

import androidx.viewbinding.ViewBinding
import android.view.View
import app.callbacks.ActionDispatcher2
import app.ixvafen.DalsaTraManager
import app.launcher.event.LauncherFullscreenNab
import app.ui.binding.AdTextBinding
import ad.control.BaseNativeAdStrategy
import base.compat.BaseCompatActivity
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import app.ui.click.ViewClickBinder
import e90.ActivityHelper
import track.logEvent

/**
 * DalsaTraFullAdActivity: Màn hình quảng cáo toàn màn hình
 */

class DalsaTraFullAdActivity : BaseCompatActivity<ViewBinding>() {
    companion object {
        const val initialFlag = 0
    }
    val pageName = "launcher_fullscreen_ads"
    val adPlacement = "launcher_page"

    override fun createBinding(): AdTextBinding {
        return AdTextBinding.inflate(layoutInflater)
    }

    /**
     * Returns null when the binding is not inflated yet.
     */
    override fun getAdContainer(): AdContainerView? = (binding as AdTextBinding?)?.adContainer

    // Lấy cấu hình quảng cáo toàn màn hình
    override fun getAdProvider(): BaseNativeAdStrategy {
        return LauncherFullscreenNab.FULLSCREEN_NAB
    }

    override fun initViews() {
        // Xử lý sự kiện click nút "Skip"
        ViewClickBinder.bindClick(::onSkipClicked, (binding!! as AdTextBinding).textView)

        // Ghi nhận sự kiện hiển thị màn hình quảng cáo
        val spec = TrackSpec()
        // The tracked page name is the placement "launcher_page", while the event itself is logged
        // under "launcher_fullscreen_ads".
        spec.pageName = adPlacement
        spec.putExtra("launcher_set", DalsaTraManager.configKey)
        spec.putExtra("order", DalsaTraManager.orderKey)
        logEvent(pageName, "show", spec)
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    // Xử lý khi nhấn "Skip"

    private fun onSkipClicked(view: View) {
        // Tracks the skip, then starts the next guide step (or the main screen) and finishes.
        ActionDispatcher2(this, 6).invoke(view)
    }

}
