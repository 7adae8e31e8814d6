/*
 * Lets the user pick one picture-to-picture feature and an aspect ratio, crop the chosen image,
 * and then hands the result to AlleDorGenerateActivity. The start method leaves the feature list
 * in ArgumentReader and puts the image uri in the intent data. initViews copies the uri and page
 * names into the view model. initData then registers observers, selects a feature and a ratio, and
 * decodes the image. From then on every change flows through view-model LiveData into the adapters
 * and the crop view, and navigateToGenerate ends the screen. The awaitingUnlock flag is shared by
 * the cover observer and artStatusListener, so the unlock ad is acted on at most once per wait.
 */
package com.bralerix.ai.art.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.control.ObservedAd
import raltetor.AdCoverManager
import taltatec.AdEventListener
import ads.model.EmbeddedAd
import ads.show.ShowParams
import ai.events.TorteTroEnterEvent
import ai.events.AiGeneratingNabEvent
import ai.events.AiStyleBackAltEvent
import ai.events.AiUnlockRwEvent
import app.bootstrap.AppContextHolder
import app.ui.callbacks2.ButtonClickRouter
import argument.ArgumentReader
import alledor.adapter.AlleDorEditAdapter
import alledor.adapter.SizeAdapter
import ai.art.viewmodel.AlleDorEditViewModel
import ai.art.AlleDorHelper
import ai.art.AlleDorSize
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.widget.ViewVisibilityUtils
import databinding.ActivityAiArtEditBinding
import app.decoration.SpacingItemDecoration
import util.DensityUtils
import navigation.ActivityLauncher
import navigation.IntentExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import e90.ActivityHelper
import track.logEvent

class AlleDorEditActivity : BaseCompatActivity<ActivityAiArtEditBinding>() {

    companion object {
        /** Opens the editor on uri; the features travel through ArgumentReader under "list". */
        fun start(
            context: Context,
            list: ArrayList<AiPicToPicFeatureItem>,
            uri: Uri,
            pageName: String,
            source: String,
        ) {
            // The list must be stored before launch under the same "list" key that initData reads,
            // or the editor finds it empty and closes.
            ArgumentReader.put(list, "list")
            val intent = Intent(context, AlleDorEditActivity::class.java)
            intent.data = uri
            IntentExtras.putPageName(intent, pageName)
            IntentExtras.putSource(intent, source)
            ActivityLauncher.start(context, intent)
        }
    }

    val viewModel by viewModels<AlleDorEditViewModel>()
    internal val featureAdapter = AlleDorEditAdapter()
    private val styleAdapter = SizeAdapter()
    /**
     * artStatusListener cancels unlockJob when the unlock ad's impression arrives.
     */
    var unlockJob: Job? = null
    /**
     * True while a tap waits for the unlock ad; it is cleared by the cover, by the impression or
     * by a show failure.
     */
    var awaitingUnlock = false

    /**
     * The result callback is empty, but the launcher is created at construction because the
     * Activity Result API requires registration before the activity is started.
     */
    val rewardSource: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun createBinding(): ActivityAiArtEditBinding {
        return ActivityAiArtEditBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Observers are registered before the values below are set, so those first values reach
        // the adapters and the crop view.
        viewModel.featureListView.observe(this, this::onFeatureListChanged)
        viewModel.selectedRatioView.observe(this, this::onSelectedRatioChanged)
        viewModel.ratioOptionsView.observe(this, this::updateStyleList)
        viewModel.bitmapResultView.observe(this, this::showResult)
        // Any non-null Unit means the edited bitmap was applied, so the screen moves on.
        viewModel.applyDoneView.observe(this) { done: Unit? ->
            if (done != null) {
                navigateToGenerate()
            }
        }
        viewModel.outputUriView.observe(this, this::onOutputUriChanged)

        val list: List<AiPicToPicFeatureItem> = ArgumentReader.getList("list", ArrayList<AiPicToPicFeatureItem>(), false)
        // With no features there is nothing to edit, so the screen closes.
        if (list.isEmpty()) {
            finish()
            return
        }
        // An existing selection is kept. Otherwise the first item is marked, so [A,B] with nothing
        // selected becomes A selected.
        val current = list.firstOrNull { it.isSelect } ?: list.firstOrNull()
        current?.isSelect = true
        viewModel.featureList.value = list
        if (current != null) {
            viewModel.selectedFeatureLive.value = current
            logEvent("alledor_edit", "show", viewModel.buildTrackSpec())
        }

        // Each ratio is width divided by height, so 3:4 gives 0.75 and 16:9 gives 1.77778.
        val ratios = ArrayList<AlleDorSize>().apply {
            add(AlleDorSize("1:1", 1f, R.drawable.ic_ai_size_1_1))
            add(AlleDorSize("3:4", 0.75f, R.drawable.ic_ai_size_3_4))
            add(AlleDorSize("4:3", 1.33333f, R.drawable.ic_ai_size_4_3))
            add(AlleDorSize("9:16", 0.5625f, R.drawable.ic_ai_size_9_16))
            add(AlleDorSize("16:9", 1.77778f, R.drawable.ic_ai_size_16_9))
        }
        // The last entry, 16:9, starts selected, so onSelectedRatioChanged passes 1.77778 to the
        // crop view.
        val initialRatio = ratios.last()
        initialRatio.isSelected = true
        viewModel.ratioOptions.value = ratios
        viewModel.selectedRatio.value = initialRatio
        // Decoding runs only if selectedImageUri is already set, which initViews does from
        // intent.data. It runs in viewModelScope with the application context, so it is tied to
        // the view model rather than to this activity.
        viewModel.selectedImageUri?.let { uri ->
            val context = AppContextHolder.getInstance().getContext()
            viewModel.viewModelScope.launch {
                viewModel.decodeUriForBitmap(context, uri)
            }
        }
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        featureAdapter.itemListener = { item: AiPicToPicFeatureItem ->
            viewModel.selectedFeatureLive.value = item
        }
        binding.rvStyle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvStyle.setHasFixedSize(true)
        // The first item gets 16dp on its outer left and 5dp on its right, the last the mirror of
        // that, and middle items get 5dp on each side.
        val large = DensityUtils.dpToPx(16)
        val small = DensityUtils.dpToPx(5)
        val none = DensityUtils.dpToPx(0)
        // Spacing for the first, last and middle items
        binding.rvStyle.addItemDecoration(
            SpacingItemDecoration(Rect(large, none, small, none), Rect(small, none, large, none), Rect(small, none, small, none))
        )
        binding.rvStyle.adapter = featureAdapter
        // Picking a size only updates selectedRatio; the observer then refreshes the list and the
        // crop viewport.
        styleAdapter.listener = { item: AlleDorSize ->
            viewModel.selectedRatio.value = item
        }
        // Five columns match the five ratio options, so they sit in one row.
        binding.rvSize.layoutManager = GridLayoutManager(this@AlleDorEditActivity, 5)
        binding.rvSize.setHasFixedSize(true)
        binding.rvSize.adapter = styleAdapter
        // This listener is removed again in onDestroy.
        AiUnlockRwEvent.UNLOCK.addListener(artStatusListener)

        binding.ivBack.setOnClickListener {
            finish()
        }
        // A ready ad shows at once; otherwise the tap loads it and the loaded callback below shows it.
        binding.btnUnlock.setOnClickListener(ButtonClickRouter(this, 0))

        // Back is ignored while the progress overlay is visible.
        onBackPressedDispatcher.addCallback {
            if (binding.includeProgress.root.visibility != View.VISIBLE) {
                finish()
            }
        }

        lifecycleScope.launch {
            delay(100L)
        }
        // Once an ad cover appears, awaitingUnlock is cleared, so artStatusListener no longer acts
        // on that tap.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                awaitingUnlock = false
            }

            override fun onCoverHidden() {}
        })
        preloadAd(TorteTroEnterEvent.ENTER)
        // The viewport starts square until the selected ratio's observer replaces it.
        binding.cropBorderView.setViewportRatio(1f)
        // Without an image uri the screen closes, and return skips storing names and uri.
        val uri = intent.data ?: run {
            finish()
            return
        }
        viewModel.pageName = IntentExtras.getPageName(intent, "")
        viewModel.sourceName = IntentExtras.getSource(intent, "")
        viewModel.selectedImageUri = uri
    }

    private fun onFeatureListChanged(list: List<AiPicToPicFeatureItem>?) {
        featureAdapter.submitList(list)
    }

    private fun onSelectedRatioChanged(size: AlleDorSize?) {
        size ?: return
        // currentSize is set before resubmitting the same options, so the adapter rebinds with the
        // new selected name.
        styleAdapter.currentSize = size.name
        styleAdapter.submitList(viewModel.ratioOptionsView.value)
        binding.cropBorderView.setViewportRatio(size.ratio)
    }

    private fun updateStyleList(list: List<AlleDorSize>?) {
        styleAdapter.submitList(list)
    }

    private fun showResult(bitmap: Bitmap?) {
        binding.cropBorderView.setBitmapResult(bitmap)
    }

    /**
     * A non-null output uri hides the progress overlay, which also lets back close the screen
     * again.
     */
    private fun onOutputUriChanged(uri: Uri?) {
        if (uri != null) {
            ViewVisibilityUtils.gone(binding.includeProgress.root)
        }
    }

    fun navigateToGenerate() {
        val uri = viewModel.outputUri.value
        if (uri != null) {
            val item = viewModel.selectedFeatureLive.value
            if (item != null) {
                // With no selected ratio, the item falls back to 1f and "1:1".
                val ratio = viewModel.selectedRatio.value?.ratio ?: 1f
                val ratioName = viewModel.selectedRatio.value?.name ?: "1:1"
                // The existing item is reused for the same feature, keeping its earlier uri and
                // ratio; only a different feature builds a new one.
                if (viewModel.lastGenerateItem?.item != item) {
                    viewModel.lastGenerateItem = AlleDorGenerateItem(item, uri, ratio, ratioName)
                }
                viewModel.lastGenerateItem?.status = 1
            }
        }
        val list = viewModel.featureListView.value ?: return
        val selectedItem = viewModel.selectedFeatureLiveView.value ?: return
        // The selected feature goes first, followed by the remaining ones
        val reordered = ArrayList<AiPicToPicFeatureItem>()
        reordered.add(selectedItem)
        for (i in list) {
            // An item is dropped only when both featureDesc and featureStyle match the selection,
            // so duplicates of it are removed too.
            if (i.featureDesc != selectedItem.featureDesc || i.featureStyle != selectedItem.featureStyle) {
                reordered.add(i)
            }
        }
        val generateIntent = AlleDorGenerateActivity.createIntent(this, reordered, false, viewModel.pageName, viewModel.sourceName)
        ActivityLauncher.start(this, generateIntent)
        // The editor closes, so back from generation does not return here.
        finish()
    }

    override fun onDestroy() {
        AiUnlockRwEvent.UNLOCK.removeListener(artStatusListener)
        super.onDestroy()
    }

    /**
     * Every ad update is passed on to BACK_ALT as its loaded ad.
     */
    private val adListener = object : AdEventListener {
        override fun onAdInfoUpdated(ad: EmbeddedAd?) {
            AiStyleBackAltEvent.BACK_ALT.setLoadedAd(ad)
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is shown again on each resume, and the generating ad is loaded ahead of the
        // next screen.
        AiStyleBackAltEvent.BACK_ALT.showAdInternal(binding.adContainer, this, ShowParams().apply {
            parentOid = ""
        }, adListener)
        AiGeneratingNabEvent.GENERATING.loadAdForActivity(this)
    }

    /**
     * After a failed unlock the button comes back and the progress overlay is hidden.
     */
    fun showUnlockView() {
        ViewVisibilityUtils.show(binding.btnUnlock)
        ViewVisibilityUtils.gone(binding.includeProgress.root)
    }

    private val artStatusListener = object : ObservedAd() {
        // The flag is cleared first, so a second impression cannot apply the crop twice. The
        // cropped bitmap is then handed to the view model, whose applyDone signal observed in
        // initData leads to navigateToGenerate.
        override fun onAdImpression(adPosId: String) {
            if (awaitingUnlock) {
                awaitingUnlock = false
                unlockJob?.cancel()
                AiUnlockRwEvent.UNLOCK.showAd(this@AlleDorEditActivity)
                viewModel.applyEditedBitmap(applicationContext, binding.cropBorderView.getCroppedBitmap())
            }
        }

        override fun onAdShowFailed(adPosId: String, errorMsg: String) {
            if (awaitingUnlock) {
                awaitingUnlock = false
                showUnlockView()
            }
        }

        override fun onAdDismissed(adPosId: String) {
            super.onAdDismissed(adPosId)
            // The request restarts with the active value, and generation goes on only when active
            // is true.
            viewModel.restartAiRequest(active)
            // Only a rewarded close continues to generation
            if (active) {
                navigateToGenerate()
            }
            AlleDorHelper.toggleQuery(active)
        }
    }
}
