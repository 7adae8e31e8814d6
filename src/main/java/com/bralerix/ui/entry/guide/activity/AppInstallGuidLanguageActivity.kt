/*
 * Shows the supported keyboard languages as a vertical list for the user to pick from, then hands
 * the picked languages to AppInstallGuidLanguageViewModel and opens the next guide screen.
 * initViews wires the list, the next button and the tracking calls, preloads the entry
 * interstitial when DalsaTraManager.interAdsEnabled is set, and decides how the native-ad frame
 * starts. initData fills the list from languagesLiveData and reacts to guideLanguageEventLive by
 * launching the next intent. purchaseListener is added to the PAGE_NA strategy only on the path
 * where no ad is ready yet, and removal is attempted in onDestroy.
 */
package com.bralerix.ui.entry.guide.activity

import ad.control.BaseNativeAdStrategy
import ad.control.NativeAdStyleRegistry
import taltatec.AdEventListener
import app.launcher.event.LauncherLanguageEnterI
import app.launcher.event.LauncherPageNa
import ads.show.ShowParams
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dalsatra.AppInstallGuidLanguageViewModel
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.FrameListBinding
import e90.ActivityHelper
import app.ixvafen.DalsaTraManager
import app.launch.resource.LanguageAdapter
import androidx.lifecycle.Observer
import navigation.ActivityLauncher

class AppInstallGuidLanguageActivity : BaseCompatActivity<ViewBinding>() {

    /**
     * Created lazily by the activity-ktx delegate and scoped to this activity, so it outlives
     * configuration changes.
     */
    val viewModel by viewModels<AppInstallGuidLanguageViewModel>()
    /**
     * Attached to the list in initViews and filled in initData, so it holds the selection state
     * for the life of this activity instance.
     */
    internal val adapter: LanguageAdapter = LanguageAdapter()


    override fun getAdContainer(): AdContainerView? {
        // Yields null while binding is still null, through the nullable cast and safe call.
        return (binding as FrameListBinding?)?.adContainer
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return LauncherPageNa.PAGE_NA
    }

    override fun createBinding(): ViewBinding {
        return FrameListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding!! as FrameListBinding).recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding!! as FrameListBinding).recyclerView.adapter = adapter
        (binding!! as FrameListBinding).imageView.setOnClickListener {
            // getSelectedLanguages is read at click time, so every toggle made through
            // onItemClickListener up to this moment is included in what gets saved.
            viewModel.trackNextClick()
            val selectedLanguages = adapter.getSelectedLanguages()
            viewModel.saveSelectedData(selectedLanguages)
        }
        // Every tap toggles selection through updateSelectState, even when languageBean is null;
        // only non-null items are counted by trackClick.
        adapter.onItemClickListener = { position, languageBean ->
            this.adapter.updateSelectState(position)
            if (languageBean != null) {
                viewModel.trackClick()
            }
        }
        viewModel.trackShow()
        DalsaTraManager.reportStepExposure(this)
        val isEntryAdEnabled = DalsaTraManager.interAdsEnabled
        if (isEntryAdEnabled) {
            preloadAd(LauncherLanguageEnterI.LANGUAGE_ENTER_I)
        }

        // While ads are disabled (subscribed), the frame is hidden. If an ad is cached, it is shown at once.
        // Otherwise a placeholder layout fills the frame while a show is requested.
        if (getAdProvider().isAdDisabled()) {
            handleAdState(false)
        } else if (getAdProvider().isReady()) {
            // On the ready path showAd gets null params, whereas the waiting path below passes
            // params with enabled set to true.
            showAd(null)
            handleAdState(true)
        } else {
            (binding as FrameListBinding?)?.run {
                frameLayout.removeAllViews()
                // The layout comes from the strategy's style base id; it is inflated without
                // attaching and then added, so frameLayout's layout params apply, and
                // removeAllViews before it keeps repeated calls from stacking views.
                val layoutRes = NativeAdStyleRegistry.resolveLayout(getAdProvider().getStyleBaseId())
                frameLayout.addView(LayoutInflater.from(this@AppInstallGuidLanguageActivity).inflate(layoutRes, frameLayout, false))
                ViewVisibilityUtils.show(frameLayout)
            }
            // Registering before showAd means an onAdShown delivered during the show request still
            // reaches handleAdState.
            getAdProvider().addListener(purchaseListener)
            showAd(ShowParams.create().apply { enabled = true })
        }

    }

    /**
     *  广告事件监听
     */
    private val purchaseListener: AdEventListener = object : AdEventListener {
        override fun onAdShown(oid: String) {
            super.onAdShown(oid)
            handleAdState(true)
        }
    }

    /**
     * The false case hides frameLayout; it is used when the provider reports ads as disabled.
     */
    private fun handleAdState(hasAd: Boolean) {
        if (hasAd) {
            (binding as FrameListBinding?)?.run {
                frameLayout.postDelayed({
                }, 300)
            }
        } else {
            (binding as FrameListBinding?)?.run {
                ViewVisibilityUtils.hide(frameLayout)
            }
        }
    }

    override fun initData() {
        // Null emissions are skipped, so the list keeps whatever content it already had.
        viewModel.languagesLiveData.observe(this) {
            if (it != null) {
                adapter.setList(it)
            }
        }

        // The choice is applied: the next guide step opens with this screen's extras.
        viewModel.guideLanguageEventLive.observe(this, Observer {
            val intent = DalsaTraManager.getLaunchIntent(this)
            // Extras are copied only when this activity was started with some; the launch intent
            // otherwise keeps its own.
            getIntent().extras?.let { extras -> intent.putExtras(extras) }
            ActivityLauncher.start(this, intent)
            // finish removes this screen, so pressing back from the next step does not return
            // here.
            finish()
        })
        // The language names come from a string array resource; the second argument is false here.
        viewModel.loadLanguages(resources.getStringArray(R.array.app_keyboard_supported_language).toList(), false)
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // getAdProvider returns the constant PAGE_NA, so this targets the same strategy the
        // listener was added to; it also runs when the listener was never added.
        getAdProvider().removeListener(purchaseListener)
    }
}
