/*
 * Presents the same language-selection guide as AppInstallGuidLanguageActivity, but on
 * AdListBinding and with the native-ad strategy chosen per instance. getAdProvider returns PAGE_NA
 * unless DalsaTraManager.languageAdEnabled was true when the activity was constructed; in that
 * case it returns LANGUAGE_1 or LANGUAGE_2, depending on useAltLayout. Unlike the first screen,
 * both non-disabled paths inflate the placeholder through inflateGuideView, and both call showAd
 * with the same enabled params. purchaseListener is added only while the chosen strategy is not
 * ready, and onDestroy removes it from whatever getAdProvider returns at that time.
 */
package com.bralerix.ui.entry.guide.activity

import ad.control.BaseNativeAdStrategy
import ad.control.NativeAdStyleRegistry
import taltatec.AdEventListener
import app.launcher.event.LauncherLanguage1
import app.launcher.event.LauncherLanguage2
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
import app.ui.binding.AdListBinding
import e90.ActivityHelper
import app.ixvafen.DalsaTraManager
import app.launch.resource.LanguageAdapter
import androidx.lifecycle.Observer
import navigation.ActivityLauncher

class AppInstallGuidLanguageActivity2 : BaseCompatActivity<ViewBinding>() {

    private val viewModel by viewModels<AppInstallGuidLanguageViewModel>()
    val adapter: LanguageAdapter = LanguageAdapter()
    /**
     * Read once, when the instance is constructed, so later changes to
     * DalsaTraManager.languageAdEnabled do not affect this screen.
     */
    private val useOnboardingFlow: Boolean = DalsaTraManager.languageAdEnabled
    /**
     * Only consulted when useOnboardingFlow is true; while it is false, getAdProvider picks
     * LANGUAGE_1.
     */
    private var useAltLayout = false


    override fun getAdContainer(): AdContainerView? {
        return (binding as AdListBinding?)?.adContainer
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        // Example: with languageAdEnabled true and useAltLayout false, the result is LANGUAGE_1;
        // with languageAdEnabled false it is PAGE_NA whatever useAltLayout holds.
        return if (!useOnboardingFlow){
            LauncherPageNa.PAGE_NA
        }else{
            if (useAltLayout) {
                LauncherLanguage2.LANGUAGE_2
            } else {
                LauncherLanguage1.LANGUAGE_1
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return AdListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding!! as AdListBinding).recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding!! as AdListBinding).recyclerView.adapter = adapter
        (binding!! as AdListBinding).icon.setOnClickListener {
            viewModel.trackNextClick()
            val selectedLanguages = adapter.getSelectedLanguages()
            viewModel.saveSelectedData(selectedLanguages)
        }
        adapter.onItemClickListener = { position, languageBean ->
            this.adapter.updateSelectState(position)
            // A selection is reported as the page's click, in both flows.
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


        // A single params object with enabled set to true is shared by both show paths below.
        val syncParams = ShowParams.create().apply { enabled = true }

        if (getAdProvider().isAdDisabled()) {
            handleAdState(false)
        } else if (getAdProvider().isReady()) {
            // The placeholder is inflated even when an ad is already ready, so the frame is
            // visible before showAd fills it.
            inflateGuideView()
            showAd(syncParams)
            handleAdState(true)
        } else {
            inflateGuideView()
            // Registering before showAd lets an onAdShown fired during the request reach
            // handleAdState.
            getAdProvider().addListener(purchaseListener)
            showAd(syncParams)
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
     * The false case only hides frame; it is used when the provider reports ads as disabled.
     */
    fun handleAdState(hasAd: Boolean) {
        if (hasAd) {
            (binding as AdListBinding?)?.let {
                it.frame.postDelayed({
                }, 300)
            }
        } else {
            (binding as AdListBinding?)?.let {
                ViewVisibilityUtils.hide(it.frame)
            }
        }
    }

    /**
     * The placeholder style follows getAdProvider's current choice, so it matches the strategy
     * used in that call; clearing frame first keeps repeated calls from stacking inflated layouts.
     */
    fun inflateGuideView() {
        (binding as AdListBinding?)?.let {
            val frameContainer = it.frame
            frameContainer.removeAllViews()
            val layoutRes = NativeAdStyleRegistry.resolveLayout(getAdProvider().getStyleBaseId())
            frameContainer.addView(LayoutInflater.from(this@AppInstallGuidLanguageActivity2).inflate(layoutRes, frameContainer, false))
            ViewVisibilityUtils.show(frameContainer)
        }
    }


    override fun initData() {
        // Null emissions are ignored, leaving the adapter's existing list in place.
        viewModel.languagesLiveData.observe(this) {
            if (it != null) {
                adapter.setList(it)
            }
        }
        // The choice is applied: the next guide step opens with this screen's extras.
        viewModel.guideLanguageEventLive.observe(this, Observer {
            val intent = DalsaTraManager.getLaunchIntent(this)
            // Extras this activity was started with are forwarded; without any, the launch intent
            // is left as DalsaTraManager built it.
            getIntent().extras?.let { extras -> intent.putExtras(extras) }
            ActivityLauncher.start(this, intent)
            // finish takes this screen off the back stack once the next step has been started.
            finish()
        })
        // Same resource-backed language list as the first screen, but with the second argument set
        // to true.
        viewModel.loadLanguages(
            resources.getStringArray(R.array.app_keyboard_supported_language).toList(),
            true,
        )
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // getAdProvider() is evaluated again here. It returns the strategy the listener was added
        // to only while useAltLayout still holds the value it had in setupViews.
        getAdProvider().removeListener(purchaseListener)
    }
}
