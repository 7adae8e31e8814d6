/*
 * Shows one ZalleRioResouce on a detail screen with a sample letter, and also acts as the
 * UnlockHost for an unlock bottom sheet. createIntent packs the resource, letter, source and flags
 * into extras, and readIntentExtras unpacks them, hands the resource to the view model and picks
 * its starting DownloadStatus. The unlock flow relies on call order: attach stores the sheet
 * fragment, so onUnlockComplete can only call startUnlocking on it after attach has run.
 * onUnlockComplete starts the download, and detach applies the resource and logs the apply click.
 */
package com.bralerix.zallerio

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.room.j0_2
import adconfig.DetailPageAdState
import adconfig.FontHomePage
import adconfig.ResumeAdState
import adconfig.TrackAdStrategies
import adconfig.UnlockAdStrategies
import raltetor.AdCoverManager
import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import base.compat.BaseCompatActivity
import app.ui.callbacks2.ArgCallback
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.zallerio.model.lock
import com.bralerix.widget.ViewVisibilityUtils
import zallerio.ZalleRioActionClickListener
import zallerio.ZalleRioLetterUnlockClickListener
import zallerio.ZalleRioManager
import databinding.ActivityCoolFontLetterBinding
import app.wallpaper.detail.ActionDispatcher
import app.common.resource.Event
import app.common.resource.ObserverWrapper
import e90.ActivityHelper
import kotlinx.coroutines.launch
import zallerio.ui2.ZalleRioLetterViewModel
import zallerio.ui2.downloadZalleRio
import app.ui.helper.ToolbarClickListener
import recommend.RecommendCallback
import zallerio.state.DownloadStatus
import track.ZalleRioTrackUtil
import track.logEvent
import unlock.UnlockBottomSheetFragment
import unlock.UnlockHost
import navigation.IntentExtras

class ZalleRioLetterActivity : BaseCompatActivity<ActivityCoolFontLetterBinding>(), UnlockHost {

    companion object {
        private const val EXTRA_RESOURCE = "key_resource"
        private const val EXTRA_LETTER = "key_letter"
        private const val EXTRA_SOURCE = "key_source"
        private const val EXTRA_DIALOG_STYLE = "is_dialog_style"
        private const val EXTRA_IS_ZALLERIO_PREVIEW = "is_zallerio_preview"

        fun createIntent(
            context: Context,
            zalleRioResource: ZalleRioResouce,
            source: String?,
            letter: String?,
            isDialogStyle: Boolean = false,
            isPreview: Boolean = false
        ): Intent {
            return Intent(context, ZalleRioLetterActivity::class.java).apply {
                putExtra(EXTRA_RESOURCE, zalleRioResource)
                putExtra(EXTRA_LETTER, letter)
                // A null source is stored as "cool_font", so the empty-string fallback in
                // readIntentExtras applies only when the extra is missing altogether.
                putExtra(EXTRA_SOURCE, source ?: "cool_font")
                putExtra(EXTRA_DIALOG_STYLE, isDialogStyle)
                putExtra(EXTRA_IS_ZALLERIO_PREVIEW, isPreview)
            }
        }
    }

    val viewModel: ZalleRioLetterViewModel by viewModels()
    var fontResource: ZalleRioResouce? = null
    /**
     * Same default as the fallback in readIntentExtras, so the letter stays "Aa" whether or not
     * the extra was supplied.
     */
    private var letter: String = "Aa"
    var source: String = ""
    private var isPreview: Boolean = false
    var progressDialog: UnlockBottomSheetFragment? = null

    override fun getAdProvider(): BaseNativeAdStrategy = TrackAdStrategies.detailPage

    override fun getUnlockConfig(): BaseNativeAdStrategy = UnlockAdStrategies.detailPlainAfterUnlock

    override fun getRequiredCount(): Int {
        // Reads rewardCount from the lock of the view model's current resource, which
        // readIntentExtras sets before any unlock can start.
        return viewModel.currentResource.lock().rewardCount
    }

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun getDownloadTask(): OidAd = FontHomePage

    override fun attach(fragment: UnlockBottomSheetFragment?) {
        this.progressDialog = fragment
    }

    override fun detach() {
        // With no current resource, nothing is applied and no dialog event is posted, but the
        // apply click below is still logged.
        viewModel.currentResource?.let { res ->
            ZalleRioManager.applyZalleRio(viewModel.getApplication<Application>(), res)
            // Each apply posts a new Event rather than reusing one, so a repeated apply produces a
            // distinct value.
            viewModel.dialogData.value = Event(Unit)
        }
        logEvent("letter_detail_page", "apply_click", ZalleRioTrackUtil.buildZalleRioSpec(source, viewModel.currentResource))
    }

    override fun setOid(action: String) {}

    override fun onUnlockComplete() {
        viewModel.currentResource?.let { res ->
            viewModel.viewModelScope.launch {
                viewModel.downloadZalleRio(res)
            }
        }
        progressDialog?.startUnlocking()
        logEvent("letter_detail_page", "unlock", ZalleRioTrackUtil.buildZalleRioSpec(source, viewModel.currentResource))
    }

    override fun createBinding(): ActivityCoolFontLetterBinding {
        return ActivityCoolFontLetterBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        DetailPageAdState.onResume(this)
        ResumeAdState.onResume(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        viewModel.progress.observe(this) { RecommendCallback(this, 3).invoke(it) }
        viewModel.status.observe(this) { j0_2(this, 4).invoke(it) }
        viewModel.dialog.observe(this, ObserverWrapper(ArgCallback(this, 4)))
        // The non-null assertions assume the binding already exists when initViews is called.
        binding!!.ivClose.setOnClickListener(ToolbarClickListener(this, 1))
        binding!!.ivShare.setOnClickListener(ZalleRioActionClickListener(this, 0))
        binding!!.tvAction.setOnClickListener(ZalleRioLetterUnlockClickListener(this, 0))
        onBackPressedDispatcher.addCallback(onBackPressed = ActionDispatcher(this, 6))
        // The ad container is hidden while an ad cover is shown and made visible again once the
        // cover is hidden.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun getCoverIndex(): Int = 0
            override fun onCoverShown() {
                binding?.adContainer?.let { ViewVisibilityUtils.hide(it) }
            }
            override fun onCoverHidden() {
                binding?.adContainer?.let { ViewVisibilityUtils.show(it) }
            }
        })
    }

    override fun initData() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun readIntentExtras() {
        val zalleRioResource = IntentExtras.getExtra(intent, EXTRA_RESOURCE, ZalleRioResouce::class.java)
        this.fontResource = zalleRioResource
        this.letter = intent.getStringExtra(EXTRA_LETTER) ?: "Aa"
        this.source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        // The dialog style flag is read but not used by this screen
        intent.getBooleanExtra(EXTRA_DIALOG_STYLE, false)
        this.isPreview = intent.getBooleanExtra(EXTRA_IS_ZALLERIO_PREVIEW, false)
        // finish() does not leave the method. The else branch keeps the rest of the setup from
        // running without a resource.
        if (zalleRioResource == null) {
            finish()
        } else {
            viewModel.currentResource = zalleRioResource
            // Status is APPLIED when mPreview equals the applied font's mPreview. Otherwise it is
            // APPLY if the resource is added, then LOCKED if it is VIP, else ADD. For example, a
            // resource that is not added and is VIP gets LOCKED. If no font is applied and
            // mPreview is null, both sides are null and the status becomes APPLIED.
            viewModel.statusData.value = if (zalleRioResource.mPreview == ZalleRioManager.getInstance().appliedFont?.mPreview) {
                DownloadStatus.APPLIED
            } else {
                if (zalleRioResource.isAdded) DownloadStatus.APPLY else if (zalleRioResource.isVip()) DownloadStatus.LOCKED else DownloadStatus.ADD
            }
            showInterstitialAd(DetailPageAdState)
            if (isPreview) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so preview mode draws the letter at 30sp.
                binding!!.tvZalleRioLetter.setTextSize(2, 30f)
            }
            binding!!.tvZalleRioLetter.text = letter
            // The show event is logged only for a valid resource, with the same source spec that
            // the unlock and apply events use.
            logEvent("letter_detail_page", "show", ZalleRioTrackUtil.buildZalleRioSpec(source, zalleRioResource))
        }
    }
}
