/*
 * Shows the generation screen for the item currently held in AlleDorHelper.currentItemData. It
 * closes when the feature list or the current item is missing; createIntent puts the list into
 * ArgumentReader, and initViews reads it back. initViews sizes the ratio view, draws the item's
 * status and image, and starts progress for statuses other than 2 and 3. After that, LiveData
 * observers keep the status layout, buttons, progress bar and percent text current. trackStatus
 * logs each status change once, and onResume shows and preloads ads every time the screen resumes.
 */
package com.bralerix.ai.art.activity

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.addCallback
import raltetor.AdCoverManager
import ai.art.AlleDorHelper
import app.ui.callbacks2.AddClickAction
import app.ui.callbacks2.AdVisibilityCallback
import app.ui.callbacks2.AlleDorDialogClickListener
import app.ui.callbacks2.AlleDorReadyClickListener
import base.compat.BaseCompatActivity
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.AlleDorStatusBinding
import e90.ActivityHelper
import ai.events.AiGeneratingNabEvent
import ai.events.AiFinishNabEvent
import ai.events.AiStyleApplyEnterEvent
import ai.events.AiWatermarkRwEvent
import ai.events.AiWatermarkUnlockEvent
import track.logEvent
import navigation.IntentExtras
import argument.ArgumentReader

class AlleDorGenerateActivity : BaseCompatActivity<AlleDorStatusBinding>() {

    /**
     * Read from the from_result extra that createIntent writes; defaults to false.
     */
    private var fromResult = false

    /**
     * Last status passed to trackStatus; -1 matches no handled status, so the first real status
     * always gets through.
     */
    private var trackedStatus = -1

    override fun createBinding(): AlleDorStatusBinding {
        return AlleDorStatusBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        // Non-AlleDorGenerateItem values, and null, are ignored, so the screen keeps its last state.
        AlleDorHelper.currentItemData.observe(this, FunctionObserver { currentItem ->
            val art = currentItem as? AlleDorGenerateItem
            if (art != null) {
                // targetUri wins when set; originalUri is shown only while targetUri is null.
                val uri = art.targetUri ?: art.originalUri
                binding.statusLayout.showState(art.status, uri)
                updateButtons(art.status)
                // Repeated emissions of the same status log nothing, because trackStatus drops
                // duplicates.
                trackStatus(art.status)
            }
        })

        AlleDorHelper.progressData.observe(this, FunctionObserver { progress ->
            val percent = progress as? Int
            // Non-Int values are skipped; for example, 40 sets the bar to 40 and the text to
            // "40%".
            if (percent != null) {
                binding.progressBar.progress = percent
                binding.infoText.text = "$percent%"
            }
        })
    }

    override fun initData() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {

        // Reads the list stored under "list" by createIntent; if the activity was started some
        // other way, it closes.
        val list = ArgumentReader.get("list") as List<AiPicToPicFeatureItem>?
        if (list == null) {
            finish()
            return
        }

        // Everything below draws from the current item, so the screen closes without one.
        if (AlleDorHelper.currentItemData.value == null) {
            finish()
            return
        }

        // After this, items holds exactly the passed list, with no earlier entries.
        items.clear()
        items.addAll(list)

        // Only adds the extra alledor_success event when status 2 is reached.
        fromResult = intent.getBooleanExtra("from_result", false)

        AdCoverManager.addObserver(this, AdVisibilityCallback(this))

        binding.image.setOnClickListener(AlleDorDialogClickListener(this, 0))

        // Back press only finishes this activity.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // secondCenterText is the only button updateButtons shows at status 3.
        binding.secondCenterText.setOnClickListener(
            AddClickAction(this, 0)
        )

        // firstCenterText is shown only at status 2.
        binding.firstCenterText.setOnClickListener(
            AlleDorReadyClickListener(this, 0)
        )

        // Registers statusLayout so it receives this activity's lifecycle events.
        lifecycle.addObserver(binding.statusLayout)

        val currentItem = AlleDorHelper.currentItemData.value
        if (currentItem != null) {
            val sizeItem = currentItem.sizeItem
            val statusBinding = binding.statusLayout.binding
            // Wide images fill the width, tall ones fill the height
            val lp = statusBinding.ratioView.layoutParams as ViewGroup.MarginLayoutParams
            // For example, sizeItem 1.5 fills the width, while 0.75 and exactly 1 both fill the
            // height.
            if (sizeItem > 1f) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            statusBinding.ratioView.setRatio(sizeItem)
            val uri = currentItem.targetUri ?: currentItem.originalUri
            // Draws the starting state directly from the current value, using the same steps as
            // the observer.
            binding.statusLayout.showState(currentItem.status, uri)
            updateButtons(currentItem.status)
            trackStatus(currentItem.status)
            // Statuses 2 and 3 start no progress run; any other status, such as 1, starts one.
            if (currentItem.status != 2 && currentItem.status != 3) {
                AlleDorHelper.startProgress()
            }
        }
    }

    /**
     * Builds a fresh spec on each call. Page name and source come from the extras set by
     * createIntent and are empty when absent; name and cnt become empty when the item or its field
     * is null.
     */
    fun buildTrackSpec(): TrackSpec {
        val spec = TrackSpec()
        spec.pageName = IntentExtras.getPageName(intent, "")
        spec.putExtra("source", IntentExtras.getSource(intent, ""))
        val item = AlleDorHelper.currentItemData.value
        spec.putExtra("name", item?.item?.featureDesc ?: "")
        spec.putExtra("cnt", AlleDorHelper.currentItemData.value?.sizeName.orEmpty())
        return spec
    }

    fun trackStatus(status: Int) {
        if (status == trackedStatus) return
        trackedStatus = status
        // Only statuses 2 and 3 log; any other status is recorded in trackedStatus without an
        // event.
        when (status) {
            2 -> {
                logEvent("alledor_generate", "unlock", buildTrackSpec())
                if (fromResult) {
                    logEvent("alledor_success", "unlock", buildTrackSpec())
                }
            }
            3 -> {
                logEvent("alledor_generate", "fail", buildTrackSpec())
            }
        }
    }

    fun updateButtons(status: Int) {
        // Statuses 1 to 3 each leave exactly one of frame, firstCenterText and secondCenterText
        // visible; any other value leaves visibility unchanged.
        when (status) {
            1 -> {
                ViewVisibilityUtils.show(binding.frame)
                ViewVisibilityUtils.hide(binding.firstCenterText)
                ViewVisibilityUtils.hide(binding.secondCenterText)
            }
            2 -> {
                ViewVisibilityUtils.hide(binding.frame)
                ViewVisibilityUtils.show(binding.firstCenterText)
                ViewVisibilityUtils.hide(binding.secondCenterText)
            }
            3 -> {
                ViewVisibilityUtils.hide(binding.frame)
                ViewVisibilityUtils.hide(binding.firstCenterText)
                ViewVisibilityUtils.show(binding.secondCenterText)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the foreground shows and loads the ads again and
        // sends the apply-enter event again.
        AiGeneratingNabEvent.GENERATING.showAd(binding.adContainer, this)
        AiFinishNabEvent.FINISH_NAB.loadAdForActivity(this)
        AiWatermarkUnlockEvent.WATERMARK_UNLOCK.loadAdForActivity(this)
        AiWatermarkRwEvent.WATERMARK.loadAd(this)
        AiStyleApplyEnterEvent.APPLY_ENTER.send(this)
    }

    companion object {

        fun createIntent(
            context: BaseCompatActivity<*>,
            list: List<AiPicToPicFeatureItem>,
            fromResult: Boolean,
            pageName: String,
            source: String
        ): Intent {

            // The list goes through ArgumentReader rather than the intent, so this must run before
            // the activity starts.
            ArgumentReader.put(list, "list")

            val intent = Intent(context, AlleDorGenerateActivity::class.java)

            IntentExtras.putPageName(intent, pageName)
            IntentExtras.putSource(intent, source)

            intent.putExtra("from_result", fromResult)

            return intent
        }
    }

    /**
     * Filled in initViews from the "list" argument.
     */
    val items = ArrayList<AiPicToPicFeatureItem>()
}
