/*
 * Shows a three-column grid of picture-to-picture features with one marked as selected, and lets
 * the user capture or pick an image for it. createIntent stores the feature list and the chosen
 * item in ArgumentReader. initObservers reads them back, fixes the selection and posts everything
 * to PicToPicViewModel, whose observers then update the adapter and alleDorLayout. The back icon
 * and system back both check isBusy, which comes from the preview extra. uploadHelper stays null
 * until initViews creates it, and until then applyPendingPick and checkPermission do nothing.
 */
package com.bralerix.ai.art.activity

import alledor.adapter.FeatureItemAdapter
import taltatec.AdEventListener
import ads.model.EmbeddedAd
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.ui.callbacks2.ActivityHolder
import android.content.Intent
import android.graphics.Rect
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import argument.ArgumentReader
import base.compat.BaseCompatActivity
import app.ui.binding.AlleDorDetailBinding
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.utils.app.PrefUtils
import app.decoration.SpacingItemDecoration
import ai.art.dialog.ImagePickerDialog
import util.DensityUtils
import ai.events.TorteTroEnterEvent
import ai.events.AiStyleBackEvent
import ai.events.AiUnlockRwEvent
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent
import e90.ActivityHelper
import app.alledor.ui.AlleDorLauncher
import ai.art.viewmodel.PicToPicViewModel

class AlleDorDetailActivity : BaseCompatActivity<AlleDorDetailBinding>() {
    companion object {
        private const val EXTRA_IS_PREVIEW = "is_preview"

        /**
         * If item is null, nothing is stored under "item", and initObservers then selects the last
         * list entry instead.
         */
        fun createIntent(
            context: Context,
            list: ArrayList<AiPicToPicFeatureItem>,
            item: AiPicToPicFeatureItem?,
            isPreview: Boolean,
            pageName: String,
            source: String
        ): Intent {
            // The feature list and the selected item are handed over through ArgumentReader, not the intent.
            ArgumentReader.put(list, "list")
            if (item != null) {
                ArgumentReader.put(item, "item")
            }
            val starter = Intent(context, AlleDorDetailActivity::class.java)
                .putExtra(EXTRA_IS_PREVIEW, isPreview)
            IntentExtras.putPageName(starter, pageName)
            IntentExtras.putSource(starter, source)
            return starter
        }
    }

    var uploadHelper: AlleDorLauncher? = null
    val viewModel by viewModels<PicToPicViewModel>()
    val styleAdapter = FeatureItemAdapter()
    val trackListener = TrackListener()

    override fun createBinding(): AlleDorDetailBinding {
        return AlleDorDetailBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        viewModel.loadingStateView.observe(this, Observer(::onLoadingStateChanged))
        viewModel.pendingState.observe(this, Observer(::onPendingStateChanged))
        viewModel.featureListView.observe(this, Observer(::submitList))
        viewModel.selectedFeatureView.observe(this, Observer(::setSelectedFeature))

        val list: List<AiPicToPicFeatureItem> = ArgumentReader.getList("list", ArrayList(), false)
        val item = ArgumentReader.get("item") as AiPicToPicFeatureItem?
        if (list.isEmpty()) {
            finish()
            return
        }

        // Clearing every flag first means only the chosen feature is marked. For example, a list
        // of five with no item selects the entry at index 4.
        list.forEach { it.isSelect = false }
        val selected = item ?: list.last()
        selected.isSelect = true
        viewModel.postLoading(false)
        viewModel.postFeatureList(list)
        viewModel.postSelectedFeature(selected)
        logEvent("alledor_styledetail", "show", viewModel.buildTrackSpec())
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        // A click records the style and the selection, and the selection then comes back through
        // selectedFeatureView to both the adapter and alleDorLayout.
        styleAdapter.listener = { item ->
            viewModel.setClickStyle(item)
            viewModel.setSelectedFeature(item)
        }

        requireAlleDorDetailBinding().rvStyle.apply {
            layoutManager = GridLayoutManager(this@AlleDorDetailActivity, 3)
            setHasFixedSize(true)
            // 4 dp is converted to pixels once, and the same rect is used for all three decoration
            // arguments.
            val space = DensityUtils.dpToPx(4)
            val rect = Rect(space, space, space, space)
            addItemDecoration(
                SpacingItemDecoration(
                    rect,
                    rect,
                    rect
                )
            )
            adapter = styleAdapter
        }
        requireAlleDorDetailBinding().ivBack.setOnClickListener {
            if (viewModel.isBusy) {
                backToList()
            } else {
                finish()
            }
        }
        requireAlleDorDetailBinding().tvUpload.setOnClickListener {
            showUploadDialog()
        }
        // Registering this callback replaces the default back handling, so system back follows the
        // same busy rule as the back icon.
        onBackPressedDispatcher.addCallback {
            if (viewModel.isBusy) {
                backToList()
            } else {
                finish()
            }
        }
        // The launcher's result callbacks reach this screen and its view model through the holder.
        uploadHelper = AlleDorLauncher(this).apply {
            detailPresenter = ActivityHolder(this@AlleDorDetailActivity)
        }

        // If the preference is unset it is read as false, so the view model is not dirty and the
        // layout does not start on resume.
        val isCover = PrefUtils.getBoolean("pref_ai_art_show_cover", false)
        val isPreview = intent.getBooleanExtra(EXTRA_IS_PREVIEW, false)
        viewModel.pageName = IntentExtras.getPageName(intent, "")
        viewModel.source = IntentExtras.getSource(intent, "")
        // The cover preference sets both the dirty flag and whether alleDorLayout starts on resume.
        viewModel.isDirty = isCover
        // A preview launch marks the view model busy, so leaving the screen goes back to the list
        // screen instead of only closing.
        viewModel.isBusy = isPreview
        requireAlleDorDetailBinding().alleDorLayout.startOnResume = isCover
        // alleDorLayout is registered as a lifecycle observer so it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(requireAlleDorDetailBinding().alleDorLayout)
    }

    /**
     * Throws if the binding is read before createBinding has set it or after it is cleared.
     */
    private fun requireAlleDorDetailBinding(): AlleDorDetailBinding = binding!!

    private fun onLoadingStateChanged(loading: Boolean) {
    }

    /**
     * Only a true value starts the pending pick, and nothing happens while uploadHelper is still
     * null.
     */
    private fun onPendingStateChanged(apply: Boolean) {
        if (apply) {
            uploadHelper?.applyPendingPick()
        }
    }

    private fun submitList(list: List<AiPicToPicFeatureItem>) {
        styleAdapter.submitList(list)
    }

    private fun setSelectedFeature(feature: AiPicToPicFeatureItem) {
        styleAdapter.setSelectedFeature(feature)
        requireAlleDorDetailBinding().alleDorLayout.updateFeatureData(feature)
    }

    fun backToList() {
        // finish only schedules the close, so the list screen is still started afterwards. Callers
        // that are not busy just close the screen.
        finish()
        if (viewModel.isBusy) {
            val pageName = viewModel.pageName
            val starter = Intent(this, AlleDorListActivity::class.java)
            IntentExtras.putPageName(starter, pageName)
            ActivityLauncher.start(this, starter)
        }
    }

    fun showUploadDialog() {
        val dialog = ImagePickerDialog()
        dialog.activityRef = ActivityHolder(this)
        // The holder gives the dialog a way back to this activity, and showSafely adds it under
        // the "alleDorUpload" tag.
        dialog.showSafely(supportFragmentManager, "alleDorUpload")
    }

    /**
     * Asks for what action needs before uploadHelper starts it: the camera permission for a
     * capture, the storage permission (none from API 33) for picking an image.
     */
    fun checkPermission(action: String, permission: String? = null) {
        val helper = uploadHelper ?: return
        // For a capture, a granted permission opens the camera directly. Otherwise the permission
        // array goes to fileLauncher.
        if (action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val permissions = arrayOf(permission ?: Manifest.permission.CAMERA)
            if (hasPermissions(permissions)) {
                helper.launchCamera()
            } else {
                DensityUtils.launchSafely(helper.fileLauncher, permissions)
            }
            return
        }
        val permissions = arrayOf(permission ?: Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= 33 || hasPermissions(permissions)) {
            DensityUtils.launchSafely(helper.permissionLauncher, "image/*")
        } else {
            DensityUtils.launchSafely(helper.galleryLauncher, permissions)
        }
    }

    /**
     * all returns true for an empty array, but callers here always pass exactly one permission.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so both ads are requested again each time the screen comes back to
        // the foreground.
        preloadAd(TorteTroEnterEvent.ENTER)
        AiUnlockRwEvent.UNLOCK.loadAd(this)
    }

    /**
     * Each updated ad, including a null one, is passed straight on to AiStyleBackEvent.BACK.
     */
    class TrackListener : AdEventListener {
        override fun onAdInfoUpdated(ad: EmbeddedAd?) {
            AiStyleBackEvent.BACK.setLoadedAd(ad)
        }
    }
}
