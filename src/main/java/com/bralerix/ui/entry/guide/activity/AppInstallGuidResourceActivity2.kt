/*
 * Runs a paged setup guide that walks through launch resources and then hands off to the launch
 * intent. initObservers seeds DalsaTraManager's resource queue and passes it to the view model;
 * the view model's resource LiveData then fills the pager. initViews starts loading the
 * RESOURCE_TEST native ad and wires both forward buttons to onNextClicked. updateNextButton swaps
 * the button label and toggles the keyboard preview against the ad card group. The ad listener is
 * added in initViews and removed in onDestroy, and the keyboard preview pauses and resumes with
 * the activity.
 */
package com.bralerix.ui.entry.guide.activity

import ad.control.BaseNativeAdStrategy
import taltatec.AdEventListener
import android.content.Context
import android.graphics.Color
import androidx.activity.viewModels
import dalsatra.LauncherResourceViewModel
import base.compat.BaseCompatActivity
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.PrefUtils
import com.bralerix.widget.show
import com.bralerix.widget.zero
import databinding.ActivityInstallGuidResources2Binding
import app.home.adapter.GradientBorderDrawable
import e90.ActivityHelper
import app.ixvafen.DalsaTraManager
import navigation.ActivityLauncher
import app.launcher.event.LauncherResourceEnterI
import app.launcher.event.LauncherResourceTest
import app.launch.resource.LaunchResourceAdapter
import app.callbacks.MixedUiHandler

class AppInstallGuidResourceActivity2 : BaseCompatActivity<ActivityInstallGuidResources2Binding>() {

    internal val viewModel: LauncherResourceViewModel by viewModels()

    // 标记只执行一次
    private var animationPlayed = false

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    /**
     * The same RESOURCE_TEST strategy is the one listened to and loaded in initViews.
     */
    override fun getAdProvider(): BaseNativeAdStrategy = LauncherResourceTest.RESOURCE_TEST

    override fun isFullScreen(): Boolean = false
    override fun initObservers() {
        // Fills the pager once, with its indicator, page listener and first Next/Start label.
        val setupPager = MixedUiHandler(this, 5)
        viewModel.resourceTypesLiveData.observe(this) { resources -> setupPager(resources) }
        val resourceQueue = DalsaTraManager.resourceQueue
        // Seeding guarantees at least one page, so with a single item, index 0 is already the last
        // page and Next launches straight away.
        if (resourceQueue.isEmpty()) {
            resourceQueue.add("resource_1")
        }
        viewModel.resourceTypes.value = resourceQueue
    }

    companion object {
        private const val DEFAULT_INDEX = 0 // 默认资源索引
    }

    internal val resourceAdapter = LaunchResourceAdapter()

    override fun initWindow() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        DalsaTraManager.reportStepExposure(this)
        if(DalsaTraManager.interAdsEnabled){
            preloadAd(LauncherResourceEnterI.RESOURCE_ENTER_I)
        }
        // The listener is added before loadAd, so a show event from this load reaches
        // orderCallback.
        LauncherResourceTest.RESOURCE_TEST.addListener(orderCallback)
        LauncherResourceTest.RESOURCE_TEST.loadAd(this)


        //预览图
        binding!!.includeKeyboard.KeyboardContainer.set(binding!!.root.context.packageName)
        //卡片的样式
        val context: Context = AppContextHolder.instance.getContext()
        // Border stroke is 2 dp wide with 10 dp corners and a two-color gradient, used as the
        // preview card background.
        val containerDrawable3 = GradientBorderDrawable(DimenUtils.dp2px(context, 2f)).apply {
            gradientColors = intArrayOf(
                Color.parseColor("#E8B54E"),
                Color.parseColor("#EB5B5B"),
            )
            cornerRadius = DimenUtils.dp2px(context, 10f).toFloat()
        }
        binding!!.includeKeyboard.mediaView.background = containerDrawable3


        binding!!.tvAction.setOnClickListener {
            // Only forwards the click while the current page is a valid adapter index, for example
            // not while the adapter is still empty.
            if (binding!!.bannerView.viewPager.currentItem >= DEFAULT_INDEX && binding!!.bannerView.viewPager.currentItem < resourceAdapter.items.size) {
                onNextClicked()
            }
        }

        binding!!.includeKeyboard.jallaTix.setOnClickListener {
            onNextClicked()
        }
    }



    override fun createBinding(): ActivityInstallGuidResources2Binding =
        ActivityInstallGuidResources2Binding.inflate(layoutInflater)

    fun onNextClicked() {
        val index = binding!!.bannerView.viewPager.currentItem
        if (index < DEFAULT_INDEX || index >= resourceAdapter.items.size) return
        val resource = resourceAdapter.items[index]
        viewModel.trackClick(resource)
        viewModel.hasClicked = true
        // With 3 items, total is 2: pages 0 and 1 scroll one page forward, and page 2 launches.
        val total = resourceAdapter.items.size - 1
        if (index >= total) {
            PrefUtils.putBoolean("pref_guide_resource_is_show", true)
            val intent = DalsaTraManager.getLaunchIntent(this@AppInstallGuidResourceActivity2)
            // Any extras this activity was started with are copied onto the launch intent; with no
            // extras the intent is left as built.
            getIntent().extras?.let {
                intent.putExtras(it)
            }
            ActivityLauncher.start(this, intent)
            // Finishing removes the guide from the back stack, so Back from the launched screen
            // does not return here.
            finish()
        } else {
            binding!!.bannerView.viewPager.setCurrentItem(binding!!.bannerView.viewPager.currentItem + 1, true)
        }
    }

    fun updateNextButton(index: Int, totalCount: Int) {
        // With totalCount 3, index 2 shows Start and index 1 shows Next; with totalCount 0, index
        // 0 also counts as last.
        val isLast = index >= totalCount - 1
        if (isLast) {
            binding?.tvAction?.text = this.getString(R.string.launch_resource_start)
        } else {
            binding?.tvAction?.text = this.getString(R.string.launch_resource_next)
        }

        // On the first page tvAction is hidden and the keyboard preview is shown, so its jallaTix
        // listener moves the guide forward there.
        if (index == 0) {
            binding?.tvAction?.zero()
            binding?.includeKeyboard?.root?.show()
            binding?.adCardGroup?.zero()
        } else {
            binding?.tvAction?.show()
            binding?.includeKeyboard?.root?.zero()
            binding?.adCardGroup?.show()
            // If the ad is not ready yet on a later page, the ad slot is hidden once per activity
            // instance. Posting to flBottom delays this until after pending layout.
            if (!LauncherResourceTest.RESOURCE_TEST.isReady() && !animationPlayed) {
                animationPlayed = true
                binding?.flBottom?.post(Runnable {
                    binding?.flAdPlace?.zero()
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LauncherResourceTest.RESOURCE_TEST.removeListener(orderCallback)
    }

    /**
     * When the ad is shown, it waits 300 ms, then calls showAd and reveals flAdPlace again,
     * undoing the earlier hide.
     */
    private val orderCallback = object : AdEventListener {
        override fun onAdShown(oid: String) {
            super.onAdShown(oid)
            binding?.flAdPlace?.postDelayed({
                showAd(null)
                binding?.flAdPlace?.show()
            }, 300)
        }
    }

    override fun onPause() {
        super.onPause()
        // The preview is paused while the activity is not visible and resumed in onResume.
        binding!!.includeKeyboard.KeyboardContainer.pausePreview()

    }

    override fun onResume() {
        super.onResume()
        binding!!.includeKeyboard.KeyboardContainer.resumePreview()

    }
}
