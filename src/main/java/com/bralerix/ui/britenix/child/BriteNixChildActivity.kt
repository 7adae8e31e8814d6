/*
 * Shows one piece of content (britenix, text art or quotes, chosen by contentType) with scrollable
 * text, banner ads and an unlock sheet, and then hands off to the keyboard trial screen. Intent
 * extras are read into fields, and initViews passes them to BritenixDetailViewModel, so it depends
 * on readIntentExtras running first. The UnlockHost methods let the bottom sheet register itself,
 * ask for the reward count and ad loaders, and report completion. hasCompleteUnlock is set by
 * onUnlockComplete and later returned as the activity result by detach.
 */
package com.bralerix.ui.britenix.child

import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import ads.config.AdConfigs
import ads.AdLoaderConfigs
import ads.AdLoaderFormats
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.ui.binding.AdPageBinding
import app.diy.callback.ActivityCallbackA
import com.moloco.sdk.internal.publisher.nativead.ui.ClickDispatcher
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import britenix.detail.BritenixDetailViewModel
import track.logEvent
import unlock.UnlockBottomSheetFragment
import unlock.UnlockHost

class BriteNixChildActivity :
    BaseCompatActivity<AdPageBinding>(),
    UnlockHost {
    val viewModel by viewModels<BritenixDetailViewModel>()
    private val clickListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.btnApply -> {
                    detach()
                }

                R.id.ivClose -> {
                    finish()
                }

                R.id.ivShare -> {}
            }
        }

    /**
     * The sheet registered through attach, or null. Back presses and unlockStatus changes go to it
     * only while it is set.
     */
    var callback: UnlockBottomSheetFragment? = null
    private var britenixItem: BritenixViewItem? = null

    // Content type: 1 britenix, 2 text art, 3 quotes
    var contentType = 1
    private var content: String = ""
    private var groupKey: String = ""
    /**
     * Never reset here, so once an unlock finishes, every later detach reports true.
     */
    var hasCompleteUnlock = false

    companion object {}

    override fun createBinding(): AdPageBinding = AdPageBinding.inflate(layoutInflater)

    /**
     * With a null intent the fields keep their defaults: null item, contentType 1, and empty
     * content and groupKey.
     */
    override fun readIntentExtras() {
        intent?.let { intent ->
            britenixItem =
                IntentExtras.getParcelableCompat(
                    intent,
                    "res_item",
                    BritenixViewItem::class.java,
                )
            // A missing extra is treated as 1 (britenix), which sets the keyboard type, the texts
            // and the ads.
            contentType =
                intent.getIntExtra(
                    "res_type",
                    1,
                )
            // A missing extra leaves leftLabel empty instead of null.
            content = intent.getStringExtra("res_content") ?: ""
            groupKey =
                IntentExtras.getPageName(
                    intent,
                    "0",
                )
        }
    }

    override fun initViews() {
        viewModel.pageName = groupKey
        viewModel.prepareBindData(britenixItem, contentType)
        // Close, share, unlock and apply: ClickDispatcher 1 is the page's full listener (the one
        // above leaves unlock out).
        val pageClickListener = ClickDispatcher(this, 1)
        binding.iconLeft.setOnClickListener(pageClickListener)
        binding.iconRight.setOnClickListener(pageClickListener)
        binding.btnUnlock.setOnClickListener(pageClickListener)
        binding.btnApply.setOnClickListener(pageClickListener)
        // This callback is always enabled, so it replaces the default back behaviour: an attached
        // sheet gets the press, otherwise the page closes.
        onBackPressedDispatcher.addCallback {
            callback?.let {
                it.onBackPressed()
            } ?: run {
                finish()
            }
        }
        // Any unlockStatus change refreshes the sheet's progress and does nothing while no sheet
        // is attached.
        viewModel.unlockStatus.observe(this) {
            callback?.updateProgress()
        }
        // The download's progress goes to the sheet, which offers Apply at 100 (ActivityCallbackA 1).
        viewModel.costCount.observe(this) {
            ActivityCallbackA(this, 1).invoke(it)
        }
        binding.leftLabel.apply {
            // Lets long content scroll inside the label itself.
            movementMethod = ScrollingMovementMethod()
            text = content
        }
        logEvent(
            "letter_detail_page",
            "show",
            viewModel.buildTrackSpec2(),
        )
    }

    /**
     * Passing null detaches the sheet, so back presses close the page again.
     */
    override fun attach(callback: UnlockBottomSheetFragment?) {
        this.callback = callback
    }

    // Opens the keyboard trial screen with this content, then closes the page with the unlock result
    override fun detach() {
        // Maps contentType to the trial keyboard type: 1 gives 16, 2 gives 17, 3 gives 18, and any
        // other value, such as 0, gives 15.
        val keyboardType =
            when (contentType) {
                2 -> {
                    17
                }

                3 -> {
                    18
                }

                1 -> {
                    16
                }

                else -> {
                    15
                }
            }
        val intent =
            TryoutKeyboardActivity.createIntent(
                this,
                keyboardType,
                "",
                viewModel.buildTrackSpec(),
            ).apply {
                // Becomes a null extra when the item or its kbGroupKey is not loaded.
                putExtra("extra_britenix_group_key", viewModel.item.value?.kbGroupKey)
            }
        ActivityLauncher.start(this, intent)
        logEvent(
            "letter_detail_page",
            "apply",
            viewModel.buildTrackSpec2(),
        )

        // setResult must come before finish, or the caller may not receive the flag.
        Intent().apply {
            putExtra("has_complete_unlock", hasCompleteUnlock)
            setResult(RESULT_OK, this)
        }
        finish()
    }

    /**
     * Forwards the sheet's action to the view model's unlock-popup tracking.
     */
    override fun setOid(action: String) {
        viewModel.trackUnlockPopup(action)
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so after a download makes the item free the label switches
        // to download. contentType 1 and unknown types share the same unlock text.
        binding.btnUnlock.text =
            if (viewModel.isFree()) {
                getString(R.string.download)
            } else {
                when (contentType) {
                    2 -> getString(R.string.kaomji_unlock_all_text_art_text)
                    3 -> getString(R.string.kaomji_unlock_all_quotes_text)
                    1 -> getString(R.string.kaomji_unlock_all_kaomji_text)
                    else -> getString(R.string.kaomji_unlock_all_kaomji_text)
                }
            }
        // Content types other than 2 and 3 show the banner config, the same as britenix.
        when (contentType) {
            1 -> AdConfigs.AdConfigBanner
            2 -> AdConfigs.AdConfigTextArt

            3 -> AdConfigs.AdConfigQuotes
            else -> AdConfigs.AdConfigBanner
        }.showAd(binding.adContainer, this)

        // Runs on every resume, using the same contentType lookups that getUnlockConfig and
        // getDownloadTask return to the sheet.
        AdLoaderConfigs.forType(contentType).loadAd(this)
        AdLoaderFormats.forType(contentType).loadAd(this)
    }

    override fun getDownloadTask(): OidAd = AdLoaderFormats.forType(contentType)

    override fun onUnlockComplete() {
        viewModel.apply {
            // Gets the item: progress to 100, then it is saved and Apply is offered.
            download()
            trackEvent("unlock")
        }
        // Read by detach and returned as the has_complete_unlock result.
        hasCompleteUnlock = true
        logEvent(
            "letter_detail_page",
            "unlock",
            viewModel.buildTrackSpec2(),
        )
    }

    /**
     * Gives 0 when the item or its lock is not yet loaded.
     */
    override fun getRequiredCount(): Int = viewModel.item.value?.lock?.rewardCount ?: 0

    override fun getUnlockConfig(): BaseNativeAdStrategy = AdLoaderConfigs.forType(contentType)

}
