/*
 * Shows launcher styles in a two-column grid, lets the user pick one, and on the Next tap saves
 * that pick and opens the next launch screen. initObservers connects the view model's loading and
 * item LiveData to the status page and adapter, then starts loading. initViews sets up the grid,
 * the click handlers, a "show" tracking event and an optional interstitial. Which item is picked
 * is stored only in each adapter item's isSelected flag. The title text's own isSelected flag
 * works as the Next button's enabled state.
 */
package com.bralerix.ui.entry.guide.activity

import androidx.viewbinding.ViewBinding
import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ixvafen.DalsaTraManager
import app.launch.resource.StyleAdapter
import app.launcher.event.LauncherStylechooseEnterI
import app.ui.binding.RecyclerStatusBinding
import dalsatra.AppInstallGuidStyleViewModel
import base.compat.BaseCompatActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.weiget.StatusPageView
import com.bralerix.utils.app.PrefUtils
import navigation.ActivityLauncher
import e90.ActivityHelper
import app.install.model.LaunchPageItem
import track.logEvent

@SuppressLint("NotifyDataSetChanged")
class AppInstallGuidStyleActivity : BaseCompatActivity<ViewBinding>(){
    val viewModel: AppInstallGuidStyleViewModel by viewModels()

    companion object {
        const val initialFlag = 0
    }

    val adapter = StyleAdapter()

    override fun createBinding(): RecyclerStatusBinding {
        return RecyclerStatusBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        viewModel.loadingStateLiveData.observe(this) { handleLoadingState(it) }

        viewModel.styleItemsLiveData.observe(this) { handleStyleItems(it) }

        // Khởi động quá trình tải dữ liệu
        viewModel.loadingState.value = true
        viewModel.startDelayTask()
        viewModel.load()
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        // Thiết lập RecyclerView
        (binding!! as RecyclerStatusBinding).recyclerView.layoutManager = GridLayoutManager(this, 2)
        (binding!! as RecyclerStatusBinding).recyclerView.adapter = adapter

        // Xử lý sự kiện click nút "Next"
        (binding!! as RecyclerStatusBinding).titleText.setOnClickListener(View.OnClickListener { v: View ->
            if (v.isSelected) {
                saveStyleAndFinish()
            }
        })
        // Marks only the tapped position as selected and clears every other item, so at most one
        // item is selected. For example, tapping position 3 leaves only item 3 selected. A full
        // refresh redraws both the old and the new choice.
        adapter.onStyleClick = { position: Int ->
            adapter.items.forEachIndexed { index, styleItem1 -> styleItem1.isSelected = index == position }
            adapter.notifyDataSetChanged()
            updateNextButtonState()
        }

        val spec = TrackSpec()
        val pageName = viewModel.pageName
        spec.pageName = pageName
        spec.putExtra("launcher_set", DalsaTraManager.configKey)
        spec.putExtra("order", DalsaTraManager.orderKey)
        logEvent(pageName, "show", spec)
        DalsaTraManager.reportStepExposure(this)

        // Hiển thị quảng cáo inter nếu được bật
        if (DalsaTraManager.interAdsEnabled) {
            showInterstitialAd(LauncherStylechooseEnterI.STYLECHOOSE_ENTER_I)
        }
    }


    fun saveStyleAndFinish() {
        // The first selected item wins. If none is selected, the title and key fall back to empty
        // strings and nothing is saved, but navigation still goes ahead.
        val selectedItem = adapter.items.firstOrNull{
            styleItem -> styleItem.isSelected
        }?.item
        val title = selectedItem?.title ?: ""
        val styleKey = selectedItem?.key ?: ""
        if (styleKey.isNotEmpty()) {
            PrefUtils.putString("pref_guid_style_key", styleKey)
            PrefUtils.putString("pref_guid_style_title", title)
        }

        val intent = DalsaTraManager.getLaunchIntent(this)
        // Copies this screen's incoming extras onto the next intent so they carry forward.
        getIntent().extras?.let { intent.putExtras(it) }
        ActivityLauncher.start(this, intent)
        finish()
    }

    fun updateNextButtonState() {
        (binding!! as RecyclerStatusBinding).titleText.isSelected = adapter.items.any { styleItem ->
            styleItem.isSelected
        }
    }

    private fun handleLoadingState(isLoading: Boolean) {
        // true maps to the loading state and false to the OK state.
        val newFlag = when {
            isLoading -> StatusPageView.STATE_LOADING
            else -> StatusPageView.STATE_OK
        }
        (binding!! as RecyclerStatusBinding).statusPage.setState(newFlag)
    }

    private fun handleStyleItems(items: List<LaunchPageItem>) {
        // Recomputes the Next state from the incoming items, so a preselected item enables Next
        // right away.
        adapter.setItems(items)
        (binding!! as RecyclerStatusBinding).titleText.isSelected = items.any { it.isSelected }
    }
}
