package com.bralerix.ui.britenix.detail

import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import ads.AdLoaderConfigs
import ads.AdLoaderFormats
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionDispatcher0
import app.callbacks.ContentUiCallback
import app.callbacks.ResultCallback
import app.callbacks.UiActionHandler
import app.ui.binding.SearchPageBinding
import app.ui.britenix.DelegatingAction
import app.ui.callbacks2.ClickListener
import base.compat.BaseCompatActivity
import britenix.detail.BritenixDetailViewModel
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import navigation.ActivityLauncher
import navigation.IntentExtras
import ui.britenix.adapter.BritenixAdapter
import unlock.UnlockBottomSheetFragment
import unlock.UnlockHost
import unlock.UnlockStateListener

/**
 * The contents of one britenix group (type 1), opened with its key in "res_key": a list of the
 * group's entries (each opens BriteNixChildActivity), and close, share, unlock and apply buttons.
 * The callbacks in the dispatcher classes (ClickListener 3+, ResultCallback 3, ContentUiCallback 1,
 * UiActionHandler 3, ActionDispatcher0 3, DelegatingAction 1) act on this screen.
 */
class BriteNixContentActivity : BaseCompatActivity<SearchPageBinding>(), UnlockHost {

    companion object

    /** What a content row reaches its screen through. */
    interface ContentOwner {
        val activity: BriteNixContentActivity
    }

    /** The rows' owner: a click on a row opens that entry from this screen. */
    class ContentCallback(override val activity: BriteNixContentActivity) : ContentOwner

    val viewModel: BritenixDetailViewModel by viewModels()

    /** The britenix type of the group: 1 britenix, 2 text art, 3 quotes. */
    @JvmField
    var groupType: Int = 1

    @JvmField
    var contentKey: String? = null

    /** The type handed on to an entry's page. */
    val resType: Int
        get() = groupType

    /** The page this screen was opened from; also the page name and source of an entry's page. */
    var pageName: String = ""

    /** The unlock sheet while it is attached; download progress and the apply state go to it. */
    var listener: UnlockStateListener? = null

    var britenixAdapter: BritenixAdapter? = null

    /** Opens an entry's page; an entry unlocked there refreshes this group's unlock state. */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getBooleanExtra("has_complete_unlock", false) == true) {
            viewModel.refreshItemUnlockStatus()
        }
    }

    override fun createBinding(): SearchPageBinding = SearchPageBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        contentKey = intent?.getStringExtra("res_key")
        pageName = IntentExtras.getSource(intent, "0")
    }

    override fun initViews() {
        viewModel.pageName = pageName
        britenixAdapter = BritenixAdapter(this).apply {
            onItemClickListener = ContentCallback(this@BriteNixContentActivity)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = britenixAdapter
        val clickListener = ClickListener(this, 3)
        binding.iconLeft.setOnClickListener(clickListener)
        binding.iconRight.setOnClickListener(clickListener)
        binding.btnUnlock.setOnClickListener(clickListener)
        binding.btnApply.setOnClickListener(clickListener)
        binding.statusPage.setRetryListener { DelegatingAction(this, 1).invoke() }
    }

    override fun initObservers() {
        viewModel.item.observe(this) { ResultCallback(this, 3).invoke(it) }
        viewModel.loading.observe(this) { ContentUiCallback(this, 1).invoke(it) }
        viewModel.unlockStatus.observe(this) { UiActionHandler(this, 3).invoke(it) }
        // The download's progress goes to the sheet, which offers Apply at 100.
        viewModel.costCount.observe(this) { ActionDispatcher0(this, 3).invoke(it) }
    }

    override fun initData() {
        viewModel.fetchDetail(groupType, contentKey)
    }

    /** Apply: opens the keyboard trial screen with this group, then closes. */
    override fun detach() {
        // Maps the type to the trial keyboard type: 1 → 16, 2 → 17, 3 → 18, else 15.
        val keyboardType = when (groupType) {
            1 -> 16
            2 -> 17
            3 -> 18
            else -> 15
        }
        val intent = TryoutKeyboardActivity.createIntent(this, keyboardType, "", viewModel.buildTrackSpec()).apply {
            putExtra("extra_britenix_group_key", viewModel.item.value?.kbGroupKey)
        }
        ActivityLauncher.start(this, intent)
        viewModel.trackEvent("apply")
        finish()
    }

    override fun attach(fragment: UnlockBottomSheetFragment?) {
        listener = fragment
    }

    override fun onUnlockComplete() {
        // Gets the group: progress to 100, then it is saved and Apply is offered.
        viewModel.download()
        viewModel.trackEvent("unlock")
    }

    override fun setOid(oid: String) {
        viewModel.trackUnlockPopup(oid)
    }

    override fun getRequiredCount(): Int = viewModel.item.value?.lock?.rewardCount ?: 0

    override fun getUnlockConfig(): BaseNativeAdStrategy = AdLoaderConfigs.forType(groupType)

    override fun getDownloadTask(): OidAd = AdLoaderFormats.forType(groupType)
}
