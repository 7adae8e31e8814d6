package com.quaberia.diy.theme.create

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.commit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import base.compat.BaseCompatActivity
import ai.velvovo.AiVelvoVoDialogFragment
import raltetor.AdCoverManager
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.quaberia.diy.theme.preview2.DiyExitActivity
import com.quaberia.diy.theme.receiver.DiyFinishReceiver
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader
import com.bralerix.ui.themes.detail.model.ExpandTabEvent
import com.bralerix.widget.ViewVisibilityUtils
import e90.ActivityHelper
import remoteconfig.RemoteConfigStore
import ad.control.BaseNativeAdStrategy
import app.diy.create.AdVisibilityListener
import app.diy.create.CreateThemeResultListener
import app.diy.create.CreateThemeViewModel
import app.diy.create.DiyTabConfigurator
import app.diy.create.ThemeActionListener
import app.diy.create.ThemePagerAdapter
import diy.event.DiyDetailExitEvent
import track.isPushSource
import track.copySpec
import track.getSpecFromIntent
import track.putTrackSpec
import track.logEvent
import image.producers.BaseDiyPreviewFragment
import diy.event.DiyCountPreviewNabEvent
import diy.event.DiyDetailEnterEvent
import diy.event.DiyDetailNaEvent
import diy.event.DiyPageEnterEvent
import diy.event.DiyPageExitEvent
import diy.event.DiyPreviewNaEvent
import diy.event.DiySetNabEvent
import diy.event.TorraZoStayupEvent
import diy.event.DiyUnlockNabEvent
import diy.event.DiyUnlockRwEvent
import diy.event.DiyUnlockpopupEnterEvent
import diy.event.DiyUnlockpopupNabEvent
import diy.res.ui.DiyResType
import diy.res.ui.OnDiyResChangedListener
import argument.ArgumentReader
import org.greenrobot.eventbus.EventBus
import dialog.GeneralDialogFragment
import app.common.resource.EventObserver
import app.common.resource.setThrottledClickListener
import ad.control.AdSession2
import app.torrazo.DiyTrackHelper
import app.ui.binding.MainTabBinding
import util.DensityUtils
import app.mibetro.MibeTroHelper

/**
 * 创建主题界面（Tab 容器页）。
 *
 * ViewPager2 承载各 DIY 标签页（背景/按键/字体/音效/特效），
 * 把各标签页的选择交给 [CreateThemeViewModel]，并处理预览、保存与退出流程。
 */
class CreateThemeActivity : BaseCompatActivity<MainTabBinding>(),
    OnDiyResChangedListener,
    ThemeActionListener {
    val viewModel: CreateThemeViewModel by viewModels()

    /**
     * Lazy, so a single preview fragment instance is reused for the activity's whole life.
     */
    val previewFragment2: BaseDiyPreviewFragment<out ViewBinding> by lazy {
        image.producers.DiyPreviewFragment()
    }

    var adapter: ThemePagerAdapter? = null
    var tabHelper: DiyTabConfigurator? = null

    val trackSpec = TrackSpec()

    val timeoutMillis = 10000L

    val tabPageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The index is recorded only once the adapter exists.
            if (adapter != null) {
                viewModel.selectedIndex = position
            }

            tabHelper?.let {
                val tabLayout = binding!!.tabLayout
                val count = tabLayout.tabCount
                for (i in 0 until count) {
                    val tab = tabLayout.getTabAt(i)
                    tab?.customView?.let { view ->
                        val indicator = view.findViewById<View>(R.id.indicator)
                        val ivComponent = view.findViewById<AppCompatImageView>(R.id.ivCompat)
                        if (i == position) {
                            if (indicator != null) {
                                ViewVisibilityUtils.show(indicator)
                            }
                            ivComponent?.isSelected = true
                        } else {
                            if (indicator != null) {
                                ViewVisibilityUtils.hide(indicator)
                            }
                            ivComponent?.isSelected = false
                        }
                    }
                }
            }

            // 预览 Fragment 正在显示时，切换 Tab 后刷新预览
            if (binding!!.flPreviewContent.isShown && previewFragment2.isAdded) {
                previewFragment2.refreshPreview()
            }

            // 每个 Tab 只上报一次展示
            val currentPosition = viewModel.selectedIndex
            // Tab ids are kept as strings, so position 2 is stored as "2".
            if (!DiyTrackHelper.viewTabIds.contains(currentPosition.toString())) {
                val spec = DiyTrackHelper.buildTrackSpec()
                spec.putExtra("tab", DiyResType.typeName(currentPosition))
                spec.putExtra("diy_config", DiyTrackHelper.diyConfig)
                logEvent("diy_theme_page", "show", spec)
                DiyTrackHelper.viewTabIds.add(currentPosition.toString())
            }
            // Leaving the first tab (position 0) rechecks whether the background tip dot should
            // appear.
            if (position != 0) {
                checkBgBigPicTip()
            }
        }
    }

    val finishReceiver: DiyFinishReceiver = object : DiyFinishReceiver() {
        // Ignores a broadcast that arrives while already finishing, so finish() is not repeated.
        override fun a() {
            if (isFinishing) {
                return
            }
            finish()
        }
    }

    /**
     * Read once when the activity is constructed. It decides both the complete page and which ads
     * onResume preloads.
     */
    val diyUnlockPlan: Boolean =
        RemoteConfigStore.isValueMatched("diy_unlock_plan", "key", "diy_unlock_plan", "1", true)

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED. Registering later throws.
     */
    val completeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateThemeResultListener(this))

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy {
        return DiySetNabEvent.EVENT
    }

    override fun createBinding(): MainTabBinding {
        return MainTabBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewModel.finishEvent.observe(this, EventObserver<Boolean> {
            finish()
        })

        viewModel.sectionsLoading.observe(this) {
            binding!!.statusPage.setLoadingVisible(it)
        }

        viewModel.empty.observe(this) {
            binding!!.statusPage.setErrorVisible(it)
        }

        // Retry reuses the key from the launching intent and does nothing if there was none.
        binding!!.statusPage.setRetryListener {//加载失败页面重试
            intent.getStringExtra("request_key")?.let { viewModel.loadDiyKey(it) }
        }

        viewModel.items.observe(this) {
            // Only the first emission builds the tabs. Later emissions are ignored because the
            // adapter already exists.
            if (adapter == null) {
                ViewVisibilityUtils.show(binding!!.tvSave)
                ViewVisibilityUtils.hide(binding!!.flStatusPage)
                initTabLayout(1)
            }
        }

        // Once every part of the theme is set, the preview opens.
        viewModel.allReady.observe(this, EventObserver<Boolean> {
            if (it) {
                showPreviewFragment()
            }
        })

        MibeTroHelper.currentItemView.observe(this) {
            checkBgBigPicTip()
        }

        MibeTroHelper.loadingState.observe(this) {
            updateBottomBtDrawable()
        }

        AdCoverManager.addObserver(this, AdVisibilityListener(this))

        binding!!.ivBack.setOnClickListener {
            //关闭页面
            closeView(false)
        }

        binding!!.tvSave.setThrottledClickListener {
            goToComplete(false, false)
        }

        binding!!.llNext.setOnClickListener {
            toNext(true)
        }

        binding!!.ivPreview.setThrottledClickListener {
            showPreviewFragment()
        }

        onBackPressedDispatcher.addCallback(this) {
            closeView(true)
        }
    }

    override fun initWindow() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initData() {
        val oldTrackSpec = intent.getSpecFromIntent() ?: TrackSpec()
        val requestKey = intent.getStringExtra("request_key")
        intent.getStringExtra("title")

        trackSpec.copySpec(oldTrackSpec)

        // Entries from a push skip the entry interstitial.
        if (!trackSpec.pageName.isPushSource()) {
            showInterstitialAd(DiyPageEnterEvent.EVENT)
        }

        // Reset runs before setEntrance so the per-session state, including the once-per-tab show
        // set, starts empty.
        DiyTrackHelper.resetAll()
        DiyTrackHelper.setEntrance(trackSpec)
        // 注册广播用于自己关闭自己
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(finishReceiver, IntentFilter().apply {
                addAction("action_finish_diy_event")
            })

        // 有配置 key 时先加载配置，加载期间显示状态页
        if (!requestKey.isNullOrEmpty()) {
            ViewVisibilityUtils.hide(binding!!.tvSave)
            binding!!.flStatusPage.setOnClickListener { }
            ViewVisibilityUtils.show(binding!!.flStatusPage)
            viewModel.loadDiyKey(requestKey)
            return
        }
        ViewVisibilityUtils.show(binding!!.tvSave)
        ViewVisibilityUtils.hide(binding!!.flStatusPage)
        initTabLayout(1)
    }

    /**
     * 点击关闭DIY的按钮
     */
    fun closeView(selfBackPress: Boolean) {
        // Order matters: an open preview is only hidden, and unsaved changes go to the score exit
        // page or the dialog. Only an unmodified page finishes here.
        if (previewFragment2.isVisible) {
            hideFragment()//隐藏预览界面的fragment，显示创建页面
            return
        }
        if (viewModel.themeDirty) {
            if (viewModel.scoreHelper.isScoreEnabled()) {
                val theme = viewModel.buildTheme(trackSpec)
                val scorePair = viewModel.scoreHelper.getScorePair()
                val exitIntent = Intent(this, DiyExitActivity::class.java)
                // The theme goes through ArgumentReader under the same key goToComplete uses,
                // not through extras.
                ArgumentReader.put(theme, "key_custom_theme")
                exitIntent.putExtra("key_name", scorePair.first)
                exitIntent.putExtra("score", scorePair.second)
                startActivity(exitIntent)
                return
            }
            showExitDialog()
            return
        }
        // Only the system back path passes true, so only it reports the close click.
        if (selfBackPress) {
            DiyTrackHelper.trackCloseClick()
        }
        DiyPageExitEvent.EVENT.showAd(this)
        finish()
    }

    private fun showExitDialog() {
        GeneralDialogFragment.setContent(getString(R.string.diy_exit_create_theme_text))
        GeneralDialogFragment.setNegative(getString(R.string.diy_exit_create_theme_negative))
        // Negative finishes without saving. The empty positive click leaves the user on the page.
        GeneralDialogFragment.setNegativeClick {
            finish()
        }
        GeneralDialogFragment.setPositive(getString(R.string.diy_exit_create_theme_positive))
        GeneralDialogFragment.setPositiveColor(R.color.diy_permission_positive_color)
        GeneralDialogFragment.setPositiveClick {
        }
        GeneralDialogFragment.create().showSafely(supportFragmentManager, "ExitDialog")
    }

    fun hideFragment() {
        if (previewFragment2.isVisible) {
            try {
                // allowStateLoss keeps this from throwing after onSaveInstanceState. A failure is
                // only logged, and the layout still switches back to the action bar.
                supportFragmentManager.commit(allowStateLoss = true) {
                    hide(previewFragment2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ViewVisibilityUtils.show(binding!!.llAction)
            ViewVisibilityUtils.hide(binding!!.flPreviewContent)
        }
    }

    fun showPreviewFragment() {
        if (isFinishing) {
            return
        }
        // Captured before the container is made visible, so onPreviewShown learns whether the
        // preview was already open.
        val shown = binding!!.flPreviewContent.isShown
        ViewVisibilityUtils.show(binding!!.flPreviewContent)
        ViewVisibilityUtils.hide(binding!!.llAction)
        try {
            var wasAdded = false
            supportFragmentManager.commit(allowStateLoss = true) {
                if (previewFragment2.isAdded) {
                    show(previewFragment2)
                    wasAdded = true
                } else {
                    // Clears anything left in the container before the first add, so the fragment
                    // does not stack on old views.
                    binding!!.flPreviewContent.removeAllViews()
                    add(R.id.flPreviewContent, previewFragment2)
                    show(previewFragment2)
                }
            }
            // Runs the commit now so the fragment is attached before refreshPreview is called on
            // it.
            supportFragmentManager.executePendingTransactions()
            // 已添加过的预览页需要手动刷新
            if (wasAdded) {
                previewFragment2.refreshPreview()
            }
            viewModel.onPreviewShown(shown)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun goToComplete(fromNext: Boolean, fromPreview: Boolean) {
        val theme = viewModel.buildTheme(trackSpec)
        val unlockTest = KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest
        // A test value of exactly 1 picks the unlock page. Null or any other value falls back to
        // diyUnlockPlan.
        val completeIntent = if (unlockTest == null || unlockTest != 1) {
            if (diyUnlockPlan) {
                Intent(this, TorraZoComplete2Activity::class.java)
            } else {
                Intent(this, TorraZoCompleteActivity::class.java)
            }
        } else {
            Intent(this, TorraZoUnlockActivity::class.java)
        }
        // Stored before launching so the data is in place when the next page starts.
        ArgumentReader.put(theme, "key_custom_theme")
        DensityUtils.launch(completeLauncher, completeIntent)
        // Preview takes precedence over next, and only one save event is reported per call.
        if (fromPreview) {
            DiyTrackHelper.trackPreviewSaveClick()
            return
        }
        if (fromNext) {
            DiyTrackHelper.trackNextSaveClick(viewModel.selectedIndex)
            return
        }
        DiyTrackHelper.trackSaveClick()
    }

    /**
     * Ads are preloaded on every resume, not just once.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.scoreHelper.isScoreEnabled()) {
            DiyPreviewNaEvent.EVENT.loadAd(this)
            DiyDetailNaEvent.EVENT.loadAd(this)
        } else {
            DiySetNabEvent.EVENT.loadAd(this)
        }

        DiyCountPreviewNabEvent.EVENT.loadAd(this)
        DiyUnlockRwEvent.EVENT.loadAd(this)
        DiyPageEnterEvent.EVENT.loadAd(this)
        DiyPageExitEvent.EVENT.loadAd(this)

        val unlockTest = KeyboardDiyTestConfigLoader.defaultConfig.diyKeyboardUnlockTest
        if (unlockTest != null && unlockTest == 1) {
            DiyUnlockNabEvent.EVENT.loadAd(this)
        }

        if (diyUnlockPlan) {
            DiyUnlockpopupEnterEvent.EVENT.loadAd(this)
            DiyUnlockpopupNabEvent.EVENT.loadAd(this)
        } else {
            DiyDetailEnterEvent.EVENT.loadAd(this)
            TorraZoStayupEvent.EVENT.loadAd(this)
        }

        DiyUnlockpopupNabEvent.EVENT.loadAd(this)
        DiyUnlockRwEvent.EVENT.loadAd(this)
        DiyDetailExitEvent.EVENT.loadAd(this)
    }

    fun onSave() {
        goToComplete(false, true)
    }

    fun onClose() {
        closeView(false)
    }

    override fun onDismiss() {
        binding?.let {
            if (it.flPreviewContent.visibility == View.VISIBLE) {
                hideFragment()//隐藏预览界面的fragment，显示创建页面
            }
        }
    }

    override fun onPageSelected(index: Int) {
        // An index at or past the page count is ignored. A null adapter counts as zero pages, so
        // nothing changes.
        if (index < (adapter?.itemCount ?: 0)) {
            binding?.viewPager?.currentItem = index
        }
    }

    /** The preview's action when no part is left to set: the theme is saved. */
    override fun onReset() {
        onSave()
    }

    /** Shows or hides the preview. */
    override fun onVisibilityChanged(visibility: Boolean) {
        if (visibility) {
            showPreviewFragment()
        } else {
            hideFragment()
        }
    }

    /** The creator page has no view that follows the list scrolling. */
    override fun onScrollDown() {
    }

    fun onResChanged(index: Int) {
        viewModel.onFontDiyPageCreate(index)
    }

    fun toNext(fromPreview: Boolean) {
        val viewBinding = binding ?: return
        val adapter = adapter ?: return
        if (adapter.itemCount <= 0) {
            return
        }
        val viewPager = viewBinding.viewPager
        // On the last page, -1 means no tab is left to visit, so save proceeds. Otherwise the
        // pager jumps to the returned tab.
        if (viewPager.currentItem == adapter.itemCount - 1) {
            // 最后一页：还有未设置的 Tab 时跳过去，否则进入完成页
            val index = viewModel.checkTabScrollShowFirstTypeById(adapter.itemCount)
            if (index != -1) {
                if (fromPreview) {
                    DiyTrackHelper.trackPreviewNextClick(viewModel.selectedIndex)
                } else {
                    DiyTrackHelper.trackNextClick(viewModel.selectedIndex)
                }
                if (index != viewPager.currentItem) {
                    viewPager.currentItem = index
                }
                return
            }
            goToComplete(true, fromPreview)
            return
        }
        if (fromPreview) {
            DiyTrackHelper.trackPreviewNextClick(viewModel.selectedIndex)
        } else {
            DiyTrackHelper.trackNextClick(viewModel.selectedIndex)
        }
        // The bound check keeps the pager from moving past the last page.
        val next = viewPager.currentItem + 1
        if (next < adapter.itemCount) {
            viewPager.currentItem = next
        }
    }

    override fun onFontSelected(fontItem: DiyFontInfoItem?) {
        viewModel.setFont(fontItem, true)
        binding?.let { viewBinding ->
            val old = viewModel.showTipDotMap[3] ?: false
            val isShowTipDot = !viewModel.theme.hasDefaultFontStyle()
            if (old != isShowTipDot) {
                viewModel.showTipDotMap[3] = isShowTipDot
                tabHelper?.showTipDot(viewBinding.tabLayout, 3, isShowTipDot)
                updateBottomBtDrawable()
            }
        }
    }

    override fun onBgSelected(bgItem: DiyBgSelectItem) {
        viewModel.setBgImageUri(bgItem, bgItem.uri, bgItem.downloadUrl, true, bgItem.hasPreview, bgItem.lock)
        viewModel.completeTheme.diyBgType = bgItem.type
        //监听到大图模式更新
        if (bgItem.hasPreview) {
            checkBgBigPicTip()
        }
    }

    override fun onButtonSelected(btItem: DiyButtonItem?) {
        viewModel.setBottomBtStyle(btItem)
        val viewBinding = binding
        // The button dot is only ever switched on here, and only once.
        if (viewBinding != null && viewModel.showTipDotMap[1] != true && btItem?.buttonInfo != null) {
            viewModel.showTipDotMap[1] = true
            tabHelper?.showTipDot(viewBinding.tabLayout, 1, true)
            updateBottomBtDrawable()
        }
    }

    override fun onEffectSelected(buttonEffectItem: ButtonEffectItem?) {
        viewModel.setTouchEffectItem(buttonEffectItem)
        binding?.let { viewBinding ->
            val old = viewModel.showTipDotMap[4] ?: false
            val isShowTipDot = !viewModel.theme.hasDefaultButtonEffectStyle()
            if (old != isShowTipDot) {
                viewModel.showTipDotMap[4] = isShowTipDot
                tabHelper?.showTipDot(viewBinding.tabLayout, 4, isShowTipDot)
                updateBottomBtDrawable()
            }
        }
    }

    override fun onSoundSelected(soundItem: DiySoundItem?) {
        viewModel.setDiySoundItem(soundItem)
        binding?.let { viewBinding ->
            val old = viewModel.showTipDotMap[2] ?: false
            // 未选择音效或选择的是“关闭音效”时不显示红点
            val isShowTipDot = !(soundItem?.sound == null ||
                    soundItem.sound.type == 1 && soundItem.sound.name == "Sound Off")
            if (old != isShowTipDot) {
                viewModel.showTipDotMap[2] = isShowTipDot
                tabHelper?.showTipDot(viewBinding.tabLayout, 2, isShowTipDot)
                updateBottomBtDrawable()
            }
        }
    }

    fun checkBgBigPicTip() {
        binding?.let { viewBinding ->
            if (viewModel.showTipDotMap[0] != true) {
                val originalImagePath = viewModel.theme.originalImagePath
                if (!originalImagePath.isNullOrEmpty()) {
                    viewModel.showTipDotMap[0] = true
                    tabHelper?.showTipDot(viewBinding.tabLayout, 0, true)
                    updateBottomBtDrawable()
                }
            }
        }
    }

    fun updateBottomBtDrawable() {
        val viewBinding = binding ?: return
        val adapter = adapter ?: return
        // 所有 Tab 都已设置时按钮为实心样式
        val m = viewModel.checkTabScrollShowFirstTypeById(adapter.itemCount)
        // A result of -1 means every tab has been visited, as used in toNext.
        if (m == -1) {
            viewBinding.tvSave.setBackgroundResource(R.drawable.bg_shape_cor_12_solid_btn_first2_color)
            viewBinding.tvSave.setTextColor(resources.getColor(R.color.white, null))
        } else {
            viewBinding.tvSave.setBackgroundResource(R.drawable.bg_shape_cor_12_stroke_btn_first2_color)
            viewBinding.tvSave.setTextColor(resources.getColor(R.color.btn_first_common2_color, null))
        }
    }

    fun initTabLayout(offScreen: Int) {
        //viewPager的配置
        adapter = ThemePagerAdapter(this@CreateThemeActivity, this@CreateThemeActivity).apply {
            updateList(viewModel.items.value ?: ArrayList())

            // Both title and key must be non-empty. For example, title "Neon" gives the item name
            // "kbtheme_Neon".
            if (intent.getBooleanExtra("user_current_theme", false) && trackSpec.title.isNotEmpty() && trackSpec.key.isNotEmpty()) {
                this.currentThemeItem = BackgroundCurrentThemeItem("kbtheme_" + trackSpec.title, trackSpec.key)
            }

        }
        binding!!.viewPager.adapter = adapter
        binding!!.viewPager.registerOnPageChangeCallback(tabPageChangeCallBack)
        // A limit of 1 keeps one page on each side of the current one alive.
        binding!!.viewPager.offscreenPageLimit = offScreen

        //tabLayout的配置
        tabHelper = DiyTabConfigurator(this@CreateThemeActivity, binding!!.tabLayout)
        // TabLayoutMediator.attach() throws if ViewPager2 has no adapter yet, so the adapter must
        // be set first.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, tabHelper!!).attach()
    }

    override fun finish() {
        val pageName = intent.getSpecFromIntent()?.pageName
        // Placed in finish() so every exit path posts the event, before the activity is torn down.
        if (pageName != null && pageName.startsWith("keyboard_newtheme_")) {
            EventBus.getDefault().post(ExpandTabEvent(true, "newtheme"))
        }
        super.finish()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(finishReceiver)
        // Also cleared in newIntent, so each session starts without the previous AI item.
        MibeTroHelper.reset()
        super.onDestroy()
    }

    fun onCreateAiAgain() {
        //再创建一个
        val dataItem = MibeTroHelper.currentItem.value ?: return

        val dialogFragment = AiVelvoVoDialogFragment()
        val bundle = Bundle()
        // The bundle stays empty. The URL and item travel through ArgumentReader under these
        // keys.
        ArgumentReader.put(dataItem.originalUrl, "download_url")
        ArgumentReader.put(dataItem, "generateItem")
        dialogFragment.arguments = bundle
        dialogFragment.showSafely(supportFragmentManager, "aiAgain")
    }

    companion object {
        fun newIntent(
            context: Context,
            trackSpec: TrackSpec,
            userCurrentTheme: Boolean = false,
            uri: Uri? = null,
            requestKey: String? = null,
            title: String? = null
        ): Intent {
            MibeTroHelper.reset()
            val intent = Intent(context, CreateThemeActivity::class.java)
            intent.putTrackSpec(trackSpec)
            // The title is only stored alongside a request key.
            if (requestKey != null) {
                intent.putExtra("request_key", requestKey)
                intent.putExtra("title", title)
            }
            intent.putExtra("user_current_theme", userCurrentTheme)
            if (uri != null) {
                intent.data = uri
            }
            return intent
        }

        /**
         * Never uses the current theme and never loads a config by key.
         */
        fun createIntent(context: Context, trackSpec: TrackSpec, uri: Uri?): Intent {
            return newIntent(context, trackSpec, false, uri)
        }
    }
}
