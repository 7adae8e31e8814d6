package com.bralerix.ai.love.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import raltetor.AdCoverManager
import app.zenvitra.CompositeLoader
import app.wallpaper.detail.DetailUiLambda
import app.wallpaper.detail.TaggedUiCallback
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import adunit.DownloadHelperHolder
import adunit.ResourceSpecFactory
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.launch
import zallerio.ZalleRioActionClickListener
import ads.appset.UnlockClickListener
import app.ui.binding.SolreRaDetailBinding
import util.DensityUtils
import app.solrera.SolreRaDetailViewModel
import ai.love.unlock.UnlockEndCoroutine
import navigation.IntentExtras
import track.logEvent
import app.galvedex.GalvedexReward
import app.solrera.attachUnlockConfigs
import app.galvedex.GalvedexRewardObserver
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.utils.app.PrefUtils
import com.bralerix.utils.app.ScreenUtils
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import base.compat.BaseCompatActivity

class SolreRaDetailActivity : BaseCompatActivity<SolreRaDetailBinding>() {

    val viewModel: SolreRaDetailViewModel by viewModels() // Il ViewModel principale per i dati ai_love

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return DownloadHelperHolder.helper
    }

    override fun createBinding(): SolreRaDetailBinding {
        return SolreRaDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        //添加广告监听器
        ResourceSpecFactory.adUnit.addListener(adListener)
        viewModel.unlockText.observe(this, ObserverWrapper { TaggedUiCallback(this, 8).invoke(it) })
        viewModel.unlockCost.observe(this, ObserverWrapper(DetailUiLambda(this, 6)))
        viewModel.pageName = IntentExtras.getPageName(intent, "")
        viewModel.title = intent.getStringExtra("name") ?: ""
        viewModel.key = intent.getStringExtra("key") ?: ""
        // viewModelScope keeps attach running across activity recreation. It is cancelled only
        // when the ViewModel is cleared.
        viewModel.viewModelScope.launch { viewModel.attachUnlockConfigs() }
        val spec = viewModel.buildTrackSpec()
        logEvent("rm_unlcok_popup", "show", spec)
    }

    override fun initViews() {
        // Centers the content at 380dp wide. With a 1440px screen and dp2px(380) = 1140, each side
        // gains 150px. If the screen is narrower than 380dp, the result is zero or negative and
        // the margins stay as laid out.
        val margin = (ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(380)) / 2
        if (margin > 0) {
            binding!!.llContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart += margin
                marginEnd += margin
            }
        }

        val oid = ResourceSpecFactory.adUnit.oid
        val pageName = IntentExtras.getPageName(intent, "")
        galvedexReward.orderId = oid
        galvedexReward.pageName = pageName
        galvedexReward.activityHolder = CompositeLoader(this)
        // registerForActivityResult must be called before the activity reaches STARTED.
        galvedexReward.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK with a granted reward from the Galvedex page unlocks, as a watched ad would.
            if (it.resultCode == Activity.RESULT_OK && it.data?.getBooleanExtra("galvedex_reward_result", false) == true) {
                launchUnlockEnd(true)
            }
        }
        lifecycle.addObserver(GalvedexRewardObserver(galvedexReward))

        binding!!.ivClose.setOnClickListener(ZalleRioActionClickListener(this, 1))
        onBackPressedDispatcher.addCallback { handleBackPressed() }
        binding!!.btnUnlock.setOnClickListener(UnlockClickListener(this, 1))
        AdCoverManager.showAdCovered()
    }

    // 广告关闭后在页面协程中处理解锁结果
    private fun launchUnlockEnd(isRewarded: Boolean) {
        // lifecycleScope cancels this work if the activity is destroyed before it completes.
        lifecycleScope.launch {
            UnlockEndCoroutine(isRewarded, this@SolreRaDetailActivity).run()
        }
    }

    val adListener: ObservedAd = object : ObservedAd() {
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            super.onAdShowFailed(oid, errorMsg)

            if (viewModel.unlockPending) {
                // While the Galvedex job is still active, the pending unlock is kept so that job
                // can finish it. Otherwise the spinner is dropped and the unlock button comes
                // back.
                galvedexReward.job?.takeIf { it.isActive } ?: run {
                    viewModel.unlockPending = false
                    updateVisibility()
                }
            }
        }

        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            // The reward is handled once. Clearing the flag, cancelling the Galvedex job and
            // preloading the next ad only run for a pending unlock.
            if (viewModel.unlockPending) {
                viewModel.unlockPending = false
                galvedexReward.job?.cancel(null)
                ResourceSpecFactory.adUnit.loadAd(this@SolreRaDetailActivity)
            }
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            // This runs on every close, not only after a reward. UnlockEndCoroutine receives the
            // reward state.
            launchUnlockEnd(active)
        }
    }

    val galvedexReward = GalvedexReward()

    // 当前选项
    var selectedIndex = -1
    var rewardAdNumber = 3 // Limite predefinito per le ricompense
    var unlockNumber = 3 //最少次数
    var unlockTime = 10
    val cooldownSeconds = 60

    /**
     * 隐藏下载进度，重新显示解锁按钮。
     */
    fun updateVisibility() {
        // Does nothing once the binding is gone.
        val currentBinding = binding ?: return
        currentBinding.progressBarDownload.root.gone()
        currentBinding.btnUnlock.visible()
    }

    /**
     * 返回键：解锁任务仍在进行时不关闭页面。
     */
    private fun handleBackPressed() {
        // Back presses are ignored while the Galvedex job is active. They finish the page once it
        // is done or when it never started.
        galvedexReward.job?.let {
            if (it.isActive) return
        }
        finish()
    }

    fun selectOption(index: Int) {
        // 避免重复选择同一个选项
        if (selectedIndex == index) return

        // 更新UI状态
        this.selectedIndex = index

        // Indexes other than 0 and 1 only update selectedIndex.
        when (index) {
            0 -> {
                // 选中第一个选项
                binding!!.ivChoose1.isSelected = true
                binding!!.ivChoose2.isSelected = false
                // 获取当前奖励计数
                val currentCount = PrefUtils.getInt("key_ai_love_reward_count", 0) // 默认为0

                // Once the stored count reaches rewardAdNumber, the unlock time is saved and the page
                // closes without showing progress.
                if (currentCount >= rewardAdNumber) {
                    // 如果奖励已领完或超过限制，直接关闭
                    PrefUtils.putLong("key_ai_love_unlocked_time", System.currentTimeMillis()) // 记录解锁时间
                    finish()
                    return // 直接返回
                }

                // 更新按钮文本显示进度
                binding!!.btnUnlock.setContent(
                    String.format(
                        getString(R.string.ai_love_get_now1),
                        currentCount,
                        rewardAdNumber
                    )
                )
            }

            1 -> {
                // 选中第二个选项
                binding!!.ivChoose1.isSelected = false // 取消第一个选项的选中状态
                binding!!.ivChoose2.isSelected = true  // 选中第二个选项
                // 更新按钮文本
                binding!!.btnUnlock.setContent(getString(R.string.ai_love_get_now2))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            // 设置窗口背景为半透明
            setBackgroundDrawableResource(R.color.transparent_50)
            // 绘制系统栏背景，状态栏颜色透明
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        // The window background and status bar are set before super.onCreate so they are in place
        // before the content view exists.
        super.onCreate(savedInstanceState)

        // Android 8.0 上不设置固定方向
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // 背景设为透明
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in initData. Without it, the shared ad unit keeps calling back
        // into a destroyed activity.
        ResourceSpecFactory.adUnit.removeListener(adListener)
        //关闭广告覆盖
        AdCoverManager.hideAdCovered()
    }

    /**
     * Loads on every resume, including after returning from an ad.
     */
    override fun onResume() {
        super.onResume()
        // 每次界面可见时加载广告
        ResourceSpecFactory.adUnit.loadAd(this)
    }

    companion object {
        const val DEFAULT_STATE = 0 // 默认状态的标识符
        /** The "request" extra the Galvedex reward page is opened with (GalvedexRewardManager.openRewardPage). */
        const val requestCode = 2
    }
}
