/*
 * Shows a bottom sheet whose one action stores the auto-change setting held by the view model,
 * then either updates the running auto-change live wallpaper or opens the system live wallpaper
 * preview for it. The dialog shares state with its host activity through an activity-scoped
 * SelleDorViewModel, and with the wallpaper side through the AutoChangeSettings object and a
 * stored index preference. A tap runs this path: log the click, save content, reset the index to 0
 * and store it, start a background save, log again, then check which wallpaper is active. An ad
 * cover is shown in onViewCreated and hidden again in onDestroyView.
 */
package com.bralerix.selledor

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import wallpaper.log.ApplyEnterIn
import wallpaper.log.SetNa
import selledor.AutoChangeSettings
import app.ui.base.BaseDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.selledor.service.AutoChangeWallpaperService
import com.bralerix.ui.result.WallpaperResultActivity
import com.bralerix.utils.app.PrefUtils
import scopes.AppScopes
import util.DensityUtils
import app.ui.binding.WallpaperSetAsBinding
import kotlinx.coroutines.launch
import report.AutoWallReporter
import track.logEvent
import selledor.viewmodel.SelleDorViewModel
import app.common.resource.getWallpaperInfo2

class SelleDorApplyDialog : BaseDialogFragment<WallpaperSetAsBinding>(), View.OnClickListener {

    /**
     * Scoped to the host activity, so this dialog reads the same setting, count and tracking data
     * that the activity holds.
     */
    private val viewModel by activityViewModels<SelleDorViewModel>()
    /**
     * Holds the views made visible in onPrepareView; the set-as text is the only one added.
     */
    private val viewsToShow = arrayListOf<View>()
    /**
     * Registered while the property is initialised, which is early enough for the Activity Result
     * API; the empty callback means returning from the picker triggers nothing here.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = SetNa.EVENT

    override fun onLoadData() {
        val binding = binding as WallpaperSetAsBinding
        // The set-as text is the only view routed to onClick.
        binding.setAsWallpaperText.setOnClickListener(this)
    }

    override fun onPrepareView() {
        val binding = binding as WallpaperSetAsBinding
        viewsToShow.add(binding.setAsWallpaperText)
        viewsToShow.forEach {
            it.visibility = View.VISIBLE
        }
    }

    override fun getTheme(): Int {
        return R.style.ColorNavigationBarBottomSheet
    }

    override fun onClick(v: View) {
        val binding = binding as WallpaperSetAsBinding
        when (v) {
            binding.setAsWallpaperText -> {
                // A detached fragment has no activity to check the wallpaper against, so the tap
                // does nothing.
                val activity = activity ?: return
                val userSetting = viewModel.getSelleDorUserSetting()
                // With no user setting in the view model, the whole tap is skipped: nothing is
                // saved, logged or launched.
                userSetting?.let {
                    viewModel.apply {
                        trackSpec().apply {
                            putExtra("settings", settingsJson())
                            target = "wallpaper"
                            logEvent("rs_apply_popup", "set_click", this)
                        }
                    }
                    viewModel.saveSelleDorPaperContent()
                    val prevIndex = AutoChangeSettings.currentIndex
                    val itemIndex = 0
                    // 先清空之前设置的交替次序，切换至新的 数据源
                    AutoChangeSettings.appendUserSetting(it)
                    // Index 0 makes the new setting start from its first item, and the preference
                    // write keeps that index after the process restarts.
                    AutoChangeSettings.currentIndex = itemIndex
                    PrefUtils.putInt("pref_auto_wall_index", AutoChangeSettings.currentIndex)

                    // Launched without waiting, so the checks below run before this save has
                    // finished.
                    AppScopes.launch { AutoChangeSettings.saveUserSetting(it) }

                    AutoWallReporter.report()

                    // The selected count is logged as a string under "cnt" together with the
                    // settings JSON.
                    val count = viewModel.getSelleDorSelectCount()
                    viewModel.apply {
                        trackSpec().apply {
                            putExtra("cnt", count.toString())
                            putExtra("settings", settingsJson())
                            logEvent("rs_detail_page", "apply", this)
                        }
                    }
                    // True only when the current wallpaper's package is this app and its service
                    // is AutoChangeWallpaperService. For example, this app with another service
                    // name gives false and the preview opens; any Throwable while reading also
                    // counts as false.
                    val isActive = try {
                        val info = activity.getWallpaperInfo2()
                        info != null &&
                                TextUtils.equals(info.packageName, activity.packageName) &&
                                TextUtils.equals(
                                    info.serviceName,
                                    AutoChangeWallpaperService::class.qualifiedName
                                )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        false
                    }
                    if (isActive) {
                        // The service is already running, so listeners are told about the change
                        // and the system preview is skipped.
                        AutoChangeSettings.notifyListeners()
                        // Allowing state loss lets the dismiss go through even if the activity has
                        // already saved its state.
                        dismissAllowingStateLoss()
                        val fragmentActivity = getActivity()
                        // The result screen opens, and the detail screen closes, only when the
                        // host is AutoWallpaperDetailActivity.
                        if (fragmentActivity is AutoWallpaperDetailActivity) {
                            WallpaperResultActivity.start(fragmentActivity, null)
                            fragmentActivity.finish()
                        }

                    } else {
                        // The component points the system preview at this app's service, so the
                        // user does not have to find it in a list.
                        val cp = ComponentName(
                            requireContext().applicationContext,
                            AutoChangeWallpaperService::class.java.name
                        )
                        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, cp)
                        // The dialog stays open in this branch, and the preview's result is
                        // ignored by activityLauncher.
                        DensityUtils.launchSafely(activityLauncher, intent)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with showAdCovered in onViewCreated.
        AdCoverManager.hideAdCovered()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        arguments?.let {
            // A missing argument bundle or key counts as false, so the bars are left as they are.
            val hideNavBar = it.getBoolean("extra_hide_nav_bar")
            if (hideNavBar) {
                ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs on each resume, not only the first.
            ApplyEnterIn.EVENT.loadAd(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdCoverManager.showAdCovered()
        // Posted so it runs once the view is attached and has a parent container.
        view.post {
            // clear the sheet container background behind the layout
            (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        }
        viewModel.apply {
            trackSpec().apply {
                putExtra("settings", settingsJson())
                // Logged each time the view is created, before any tap.
                logEvent("rs_apply_popup", "show", this)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperSetAsBinding {
        // attachToParent is false because the fragment attaches the returned root itself.
        return WallpaperSetAsBinding.inflate(inflater, container, false)
    }

    companion object

}
