/*
 * Shows a sliding panel that lists unlockable items of the "keyboard", "wallpaper" and "cool_font"
 * types in a three-column grid, each mirroring the download or unlock state held by four
 * activity-scoped view models. Every observer in observeViewModels funnels into refreshList, which
 * updates the adapter's items in place or builds them once, then switches between the lock and
 * unlock groups and the loading bar. Clicking an item starts its download or fetch, or, once it is
 * RUNNING, records it as currentType and asks MainActivity21 to show the apply confirmation. The
 * show and hide slide animators are built lazily, reused, and cancelled and dropped in
 * onDestroyView.
 */
package app.ralvetra.unlock

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ralvetra.Refreshable
import app.ralvetra.RalveTraDetailViewModel
import app.quanenia.DetailNaPopStyle2
import app.ui.binding.FragmentRalveTraUnlockBinding
import ad.control.BaseNativeAdStrategy
import ralnora.RalnoRaViewModel
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.data.model.common.ViewState
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio
import com.bralerix.data.model.pack.RalveTraUnlockItem
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.data.model.pack.toZalleRioResource
import com.bralerix.ui.themes.group.keyboard.KeyboardButtonState
import ui.themes.wallpaper.RalveTraWallpaperDetailViewModel
import com.bralerix.widget.hide
import com.bralerix.widget.show
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.click.ViewClickBinder
import util.dp

class RalveTraUnlockFragment2 : BaseUnlockFragment() {
    /**
     * Activity-scoped, so their state outlives this fragment's view and is shared with anything
     * else in the same activity that requests these classes.
     */
    internal val ralveTraViewModel by activityViewModels<RalveTraDetailViewModel>()
    internal val wallpaperViewModel by activityViewModels<RalveTraWallpaperDetailViewModel>()
    internal val keyboardViewModel by activityViewModels<KeyboardButtonState>()
    internal val zalleRioViewModel by activityViewModels<RalnoRaViewModel>()

    private var showAnimator: AnimatorSet? = null
    private var hideAnimator: AnimatorSet? = null
    /**
     * Distance the panel slides; the show animation moves contentLayout from here to 0 and the
     * hide animation moves the root from 0 to here.
     */
    private val offsetY = 255.dp.toFloat()
    private val animationDuration = 300L
    /**
     * Held by the fragment rather than the view, so its items survive view recreation and
     * refreshList then updates them in place instead of rebuilding them.
     */
    val adapter = RalveTraUnlockAdapter()

    override fun getBackgroundStyle(): BaseNativeAdStrategy {
        return DetailNaPopStyle2.detailNaPopStyle2
    }

    override fun observeViewModels() {
        // Each of these four sources triggers a full refreshList, because any of them can change
        // an item's state or the bottom button and progress area.
        keyboardViewModel.downloadState.observe(viewLifecycleOwner) {
            refreshList()
        }
        wallpaperViewModel.wallpapers.observe(viewLifecycleOwner) {
            refreshList()
        }
        wallpaperViewModel.state.observe(viewLifecycleOwner) {
            refreshList()
        }
        zalleRioViewModel.status.observe(viewLifecycleOwner) {
            refreshList()
        }
        // Safe cast: if the view is gone or the binding is another type, the update is dropped.
        // isInvisible keeps the bar's layout space while it is hidden.
        ralveTraViewModel.applying.observe(viewLifecycleOwner) { result ->
            val binding = binding as? FragmentRalveTraUnlockBinding ?: return@observe
            binding.applyProgressBar.progress.isIndeterminate = true
            binding.applyProgressBar.root.isInvisible = !result
        }
        ralveTraViewModel.progress.observe(viewLifecycleOwner) { progress ->
            val binding = binding as? FragmentRalveTraUnlockBinding ?: return@observe
            binding.applyProgressBar.progress.progress = progress
        }
    }

    override fun initViews() {
        val binding = binding as FragmentRalveTraUnlockBinding

        binding.rvPack.layoutManager = GridLayoutManager(binding.rvPack.context, 3)

        // Clicks do nothing until the view model has a pack, and clicking the item that is already
        // the current type is ignored.
        adapter.onItemClickListener = onItemClickListener@{ item ->
            val pack = ralveTraViewModel.pack ?: return@onItemClickListener
            val type = item.type
            when {
                item is RalveTraUnlockKeyboard -> {
                    if (type == ralveTraViewModel.currentType) return@onItemClickListener
                    when (item.unlockState) {
                        // A download already in progress is left alone, so repeated taps do not
                        // restart it.
                        ViewState.LOADING -> {}

                        ViewState.NONE -> {
                            keyboardViewModel.startDownload()
                        }

                        ViewState.RUNNING -> {
                            ralveTraViewModel.currentType = type
                            val mainActivity = activity as? MainActivity21 ?: return@onItemClickListener
                            mainActivity.showApplyConfirmDialog(pack, item.theme, type)
                            // Refreshing after the current type changes moves the isSelect highlight to
                            // this item.
                            refreshList()
                        }

                        else -> {
                            // Every state other than LOADING and RUNNING, NONE included, retries
                            // the download.
                            keyboardViewModel.startDownload()
                        }
                    }
                }

                item is RalveTraUnlockWallpaper -> {
                    if (type == ralveTraViewModel.currentType) return@onItemClickListener
                    when (item.unlockState) {
                        ViewState.NONE -> {
                            wallpaperViewModel.fetchData(false)
                        }

                        ViewState.LOADING -> {}

                        ViewState.RUNNING -> {
                            ralveTraViewModel.currentType = type
                            val mainActivity = activity as? MainActivity21 ?: return@onItemClickListener
                            // Passes whatever wallpaper list the view model holds now, which may
                            // still be null.
                            mainActivity.showApplyConfirmDialog(pack, wallpaperViewModel.wallpapers.value, type)
                            refreshList()
                        }
                        else -> {
                            wallpaperViewModel.fetchData(false)
                        }
                    }
                }

                item is RalveTraUnlockZalleRio -> {
                    if (type == ralveTraViewModel.currentType) return@onItemClickListener
                    when (item.unlockState) {
                        ViewState.NONE -> {
                            zalleRioViewModel.downloadZalleRio()
                        }

                        ViewState.LOADING -> {}

                        ViewState.RUNNING -> {
                            ralveTraViewModel.currentType = type
                            val mainActivity = activity as? MainActivity21 ?: return@onItemClickListener
                            // For the font item the dialog gets a plain true instead of content
                            // data.
                            mainActivity.showApplyConfirmDialog(pack, true, type)
                            refreshList()
                        }

                        else -> {
                            zalleRioViewModel.downloadZalleRio()
                        }
                    }
                }
            }
        }
        binding.rvPack.adapter = adapter

        ViewClickBinder.bind({ dismissUnlockPanel() }, binding.viewDismiss)
        ViewClickBinder.bind({ dismissUnlockPanel() }, binding.viewDismissFinish)
        ViewClickBinder.bind({
            // DialogFragment.show commits a transaction, which throws once state has been saved,
            // so the tap is skipped instead.
            if (parentFragmentManager.isStateSaved) return@bind Unit
            val mainActivity = activity ?: return@bind Unit
            UnlockGuideDialogFragment.newInstance().show(mainActivity.supportFragmentManager)
        }, binding.flUnlock)
        ViewClickBinder.bind({ dismissUnlockPanel() }, binding.tvFindMore)
        // Only the keyboard type reopens the confirmation with the loaded theme before closing;
        // other types just close. If pack is null the lambda returns early and the panel stays
        // open.
        ViewClickBinder.bind({
            val currentType = ralveTraViewModel.currentType
            if (currentType == "keyboard") {
                val mainActivity = activity as? MainActivity21 ?: return@bind Unit
                mainActivity.showApplyConfirmDialog(
                    ralveTraViewModel.pack ?: return@bind Unit,
                    keyboardViewModel.detailState.value?.date,
                    currentType
                )
            }
            dismissUnlockPanel()
        }, binding.tvApply)
        ViewClickBinder.bind({
            dismissUnlockPanel()
        }, binding.ivArrowDown)
        ViewClickBinder.bind({
            dismissUnlockPanel()
        }, binding.ivArrowDownFinish)

        // Plays the slide-in on each new view and sets the initial lock or unlock layout.
        updateUnlockState(true)
    }

    internal fun dismissUnlockPanel() {
        // Ignores the request while either animation runs, so a hide cannot cut short a slide-in
        // or restart itself.
        if (hideAnimator?.isRunning == true || showAnimator?.isRunning == true) {
            return
        }
        binding ?: return
        showAnimator?.cancel()
        val binding = binding as FragmentRalveTraUnlockBinding
        binding.contentLayout.clearAnimation()
        // Built once per view. It targets binding.root, not contentLayout, and is reused on later
        // dismissals until onDestroyView clears it.
        if (hideAnimator == null) {
            hideAnimator = AnimatorSet()
            val objectAnimator =
                ObjectAnimator.ofFloat(binding.root, "translationY", 0f, offsetY)
            objectAnimator.duration = animationDuration
            hideAnimator?.apply {
                play(objectAnimator)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    // Asks the activity to refresh only if it implements Refreshable. Android also
                    // calls onAnimationEnd after cancel, so cancelling a running hide in
                    // onDestroyView still reaches this.
                    override fun onAnimationEnd(animation: Animator) {
                        val refreshable = activity as? Refreshable ?: return
                        refreshable.refresh()
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit

                })
            }
        }
        hideAnimator?.start()
    }

    /**
     * A non-null firstLockedType means at least one type is still locked, so the lock group is
     * shown and the list filled. Otherwise the unlocked group replaces it.
     */
    private fun updateUnlockState(anim: Boolean) {
        val binding = binding as FragmentRalveTraUnlockBinding
        if (ralveTraViewModel.firstLockedType() != null) {
            binding.unlockGroup.hide()
            binding.lockGroup.show()
            refreshList()
        } else {
            binding.lockGroup.hide()
            binding.unlockGroup.show()
        }
        if (anim) {
            // Leaves a running slide-in alone. Otherwise it stops both animators so they don't
            // fight over translationY, then replays the cached show animator.
            if (showAnimator?.isRunning == true) return
            showAnimator?.cancel()
            hideAnimator?.cancel()
            binding.contentLayout.clearAnimation()
            if (showAnimator == null) {
                showAnimator = AnimatorSet()
                val objectAnimator =
                    ObjectAnimator.ofFloat(binding.contentLayout, "translationY", offsetY, 0f)
                objectAnimator.duration = animationDuration
                showAnimator?.play(objectAnimator)
            }
            showAnimator?.start()
        }
    }

    /**
     * Needs both a live view and an attached activity; without either it returns before touching
     * the adapter.
     */
    internal fun refreshList() {
        if (binding == null) return
        val activity = activity ?: return
        val binding = binding as FragmentRalveTraUnlockBinding
        var currentType = ralveTraViewModel.currentType
        val items = adapter.items
        // When the adapter already holds items, they are updated in place. Otherwise they are
        // built once, in the order of ralveTraViewModel.unlockStates.
        if (!items.isNullOrEmpty()) {
            items.forEach { unlockItem ->
                when (unlockItem) {
                    is RalveTraUnlockKeyboard -> {
                        // Copies the view model's state onto the item. A null value falls back to
                        // 1, so an item whose download state is unknown stores 1.
                        if (unlockItem.unlockState != keyboardViewModel.downloadState.value) {
                            unlockItem.unlockState = keyboardViewModel.downloadState.value ?: 1
                        }
                        // The highlight follows currentType: only an item whose type string equals
                        // it is selected, and all others are cleared.
                        unlockItem.isSelect = currentType == unlockItem.type
                        unlockItem.theme = keyboardViewModel.detailState.value?.date
                    }

                    is RalveTraUnlockWallpaper -> {
                        if (unlockItem.unlockState != wallpaperViewModel.state.value) {
                            unlockItem.unlockState = wallpaperViewModel.state.value ?: 1
                        }
                        unlockItem.isSelect = currentType == unlockItem.type
                        unlockItem.list = wallpaperViewModel.wallpapers.value
                    }

                    is RalveTraUnlockZalleRio -> {
                        if (unlockItem.unlockState != zalleRioViewModel.status.value) {
                            unlockItem.unlockState = zalleRioViewModel.status.value ?: 1
                        }
                        unlockItem.isSelect = currentType == unlockItem.type
                        // Prefers the downloaded resource and otherwise derives one from the
                        // pack's fontContent, which may still leave it null.
                        unlockItem.zalleRioResource = zalleRioViewModel.zalleRioResource
                            ?: ralveTraViewModel.pack?.fontContent?.toZalleRioResource()
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            val items = mutableListOf<RalveTraUnlockItem>()
            // Item order follows unlockStates, and types other than the three known strings are
            // skipped; for example [wallpaper, keyboard] yields the wallpaper item first, then the
            // keyboard item.
            ralveTraViewModel.unlockStates.forEach {
                when (it.type) {
                    "keyboard" -> {
                        items.add(keyboardViewModel.createUnlockKeyboard(currentType))
                    }

                    "wallpaper" -> {
                        items.add(wallpaperViewModel.buildUnlockWallpaper(currentType))
                    }

                    "cool_font" -> {
                        val unlockZalleRio = RalveTraUnlockZalleRio(
                            zalleRioViewModel.status.value,
                            zalleRioViewModel.zalleRioResource
                        )
                        unlockZalleRio.isSelect = currentType == unlockZalleRio.type
                        if (unlockZalleRio.zalleRioResource == null) {
                            unlockZalleRio.zalleRioResource =
                                ralveTraViewModel.pack?.fontContent?.toZalleRioResource()
                        }
                        items.add(unlockZalleRio)
                    }
                }
            }
            // Replaces the contents of the existing list, so the adapter keeps the same list
            // instance.
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
        }

        // If any of the three sources reports loaded, unlocked or complete, the unlock button
        // gives way to a loading bar. Otherwise the panel switches to the unlocked layout when no
        // item needs unlocking, or shows the unlock button.
        if (keyboardViewModel.isDetailLoaded() || wallpaperViewModel.isUnlocked() || zalleRioViewModel.isDownloadComplete()) {
            binding.btnUnlock.hide()
            binding.progressBar.titleText.text = getString(R.string.loading)
            binding.progressBar.root.show()
        } else {
            if (adapter.hasNoUnlockItem()) {
                binding.lockGroup.hide()
                binding.unlockGroup.show()
            } else {
                binding.btnUnlock.show()
                binding.progressBar.root.hide()
            }
        }
    }


    /**
     * The animators hold references to this view's children, so they are cancelled and nulled
     * here. The next view then builds fresh ones aimed at its own views.
     */
    override fun onDestroyView() {
        showAnimator?.cancel()
        hideAnimator?.cancel()
        showAnimator = null
        hideAnimator = null
        (binding as? FragmentRalveTraUnlockBinding)?.contentLayout?.clearAnimation()
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentRalveTraUnlockBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentRalveTraUnlockBinding.inflate(inflater, group, false)
    }

    override fun getAdContainer(): AdContainerView? {
        // Returns null when there is no view or the binding is not this layout, which leaves the
        // base class without an ad container.
        return (binding as? FragmentRalveTraUnlockBinding)?.adContainer
    }

    companion object

}
