/*
 * Shows a panel that lists the pack's parts (keyboard, wallpaper, cool font) in a three-column
 * grid, where the user picks one, unlocks it or applies the pack. Four activity-scoped view models
 * hold the state, and most of their observers funnel into refreshList. refreshList builds the
 * adapter items once from packViewModel.unlockStates and after that updates them in place. It then
 * chooses between the unlock button, a loading bar and the unlocked group. updateLockState slides
 * the content in with showAnimator, and hideContent slides the panel out with hideAnimator, whose
 * end asks the host activity to refresh; bindClickListeners needs the binding to exist, since it
 * casts it and calls updateLockState(true).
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
import androidx.viewbinding.ViewBinding
import ad.control.BaseNativeAdStrategy
import app.quanenia.DetailNaPopStyle2
import com.kk.valtara.ext.view.AdContainerView
import app.ui.click.ViewClickBinder
import app.callbacks.UiActionCallback
import app.callbacks.UiEventCallback
import app.ralvetra.Refreshable
import app.ralvetra.RalveTraDetailViewModel
import app.ui.binding.FragmentRalveTraUnlockBinding
import util.DensityUtils
import ralnora.RalnoRaViewModel
import ui.themes.wallpaper.RalveTraWallpaperDetailViewModel
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio
import com.bralerix.data.model.pack.RalveTraUnlockItem
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.data.model.pack.toZalleRioResource
import com.bralerix.ui.themes.group.keyboard.KeyboardButtonState
import com.bralerix.widget.ViewVisibilityUtils

class RalveTraUnlockFragment : BaseUnlockFragment() {
    companion object
    /**
     * These come from activityViewModels, so they are the same instances that the host activity
     * and its other fragments get, and the panel reads state they already hold.
     */
    internal val packViewModel by activityViewModels<RalveTraDetailViewModel>()
    internal val wallpaperViewModel by activityViewModels<RalveTraWallpaperDetailViewModel>()
    internal val keyboardViewModel by activityViewModels<KeyboardButtonState>()
    internal val zalleRioViewModel by activityViewModels<RalnoRaViewModel>()
    /**
     * Both animators are built on first use and then reused. They capture views of the current
     * binding, so onDestroyView nulls them and a recreated view gets new ones.
     */
    private var showAnimator: AnimatorSet? = null
    private var hideAnimator: AnimatorSet? = null

    /**
     * One distance serves both slides: hiding moves from 0 to this value and showing moves from
     * this value back to 0.
     */
    private val translationDistance = DensityUtils.dp(255).toFloat()
    private val animDuration = 300L

    internal val adapter = RalveTraUnlockAdapter()

    override fun getBackgroundStyle(): BaseNativeAdStrategy {
        return DetailNaPopStyle2.detailNaPopStyle2
    }

    override fun getAdContainer(): AdContainerView? {
        // The safe cast gives null when there is no binding or it is another binding type.
        return (binding as? FragmentRalveTraUnlockBinding)?.adContainer
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewBinding {
        val binding = FragmentRalveTraUnlockBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun observeViewModels() {
        // A change in keyboard download state, wallpaper list or state, or font status reruns
        // refreshList, so the items' lock states and the action area follow whichever one changed.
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

        // The apply bar is made determinate and is visible only while applying is true; the list
        // is refreshed either way.
        packViewModel.applying.observe(viewLifecycleOwner) { result ->
            val binding = binding as? FragmentRalveTraUnlockBinding ?: return@observe
            binding.applyProgressBar.progress.isIndeterminate = false
            binding.applyProgressBar.root.isInvisible = !result
            refreshList()
        }
        // Progress only moves the bar value and does not rerun refreshList.
        packViewModel.progress.observe(viewLifecycleOwner) { progress ->
            val binding = binding as? FragmentRalveTraUnlockBinding ?: return@observe
            binding.applyProgressBar.progress.progress = progress
        }
    }

    override fun bindClickListeners() {
        val binding =
            binding as FragmentRalveTraUnlockBinding

        // 直接使用 XML 中定义的 RecyclerView
        binding.rvPack.layoutManager = GridLayoutManager(binding.rvPack.context, 3)
        // Keeps a single selection. Example: with keyboard selected, tapping wallpaper sets
        // keyboard false and wallpaper true, redraws the grid and stores wallpaper's type in
        // currentType, which refreshList reads to recompute isSelect.
        adapter.onItemClickListener = { item ->
            adapter.items.firstOrNull { item != it && it.isSelect }?.isSelect = false
            item.isSelect = true
            adapter.notifyDataSetChanged()
            packViewModel.currentType = item.type
        }
        binding.rvPack.adapter = adapter

        ViewClickBinder.bindClick({ hideContent() }, binding.viewDismiss)
        ViewClickBinder.bindClick({ hideContent() }, binding.viewDismissFinish)
        ViewClickBinder.bindClick({ hideContent() }, binding.flUnlock)
        ViewClickBinder.bindClick({ hideContent() }, binding.tvFindMore)
        ViewClickBinder.bindClick({ onApplyClick() }, binding.tvApply)
        // Unlocks the selected part (its ad or preview), as the merged click handler does.
        ViewClickBinder.bindClick(UiActionCallback(this, 6), binding.btnUnlock)

        // The arrows close the panel like the dismiss views.
        ViewClickBinder.bindClick({ hideContent() }, binding.ivArrowDown)
        ViewClickBinder.bindClick({ hideContent() }, binding.ivArrowDownFinish)

        // On first binding, picks the lock or unlock group and plays the slide-in.
        updateLockState(true)
    }

    /** The unlock action: unlocks the selected part (the merged handler UiActionCallback 6). */
    fun onUnlockClick() {
        UiActionCallback(this, 6).invoke(null)
    }

    /** The apply action: applies the pack's parts in turn (the merged handler UiEventCallback 5). */
    fun onApplyClick() {
        UiEventCallback(this, 5).invoke(null)
    }

    fun hideContent() {
        // Taps are ignored while either slide runs, so a slide-out cannot cut into the slide-in or
        // restart itself halfway.
        if (hideAnimator?.isRunning == true || showAnimator?.isRunning == true) {
            return
        }
        // binding is null once the view is gone, and then nothing is animated.
        binding ?: return
        showAnimator?.cancel()
        val binding = binding as FragmentRalveTraUnlockBinding

        binding.contentLayout.clearAnimation()
        // The hide set moves the whole root down, while the show set moves only contentLayout.
        if (hideAnimator == null) {
            hideAnimator = AnimatorSet().apply {
                val objectAnimator = ObjectAnimator.ofFloat(
                    binding.root,
                    "translationY",
                    0F,
                    translationDistance
                ).setDuration(animDuration)
                play(objectAnimator)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // At the end, an activity that implements Refreshable is asked to refresh; the
                    // root stays at its shifted position here.
                    override fun onAnimationEnd(animation: Animator) {
                        (activity as? Refreshable)?.refresh()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
        }
        hideAnimator?.start()
    }

    fun updateLockState(needAnim: Boolean) {
        val binding = binding as FragmentRalveTraUnlockBinding

        // A non-null first locked type shows the lock group and refreshes the list; a null one
        // shows the unlocked group. refreshList can still switch to the unlocked group later when
        // the adapter has no unlock item.
        if (packViewModel.firstLockedType() != null) {
            ViewVisibilityUtils.hide(binding.unlockGroup)
            ViewVisibilityUtils.show(binding.lockGroup)

            refreshList()
        } else {
            ViewVisibilityUtils.hide(binding.lockGroup)
            ViewVisibilityUtils.show(binding.unlockGroup)
        }

        // A running slide-in is not restarted. Otherwise any hide is cancelled, so the slide-in
        // takes over.
        if (needAnim && showAnimator?.isRunning != true) {
            showAnimator?.cancel()
            hideAnimator?.cancel()
            binding.contentLayout.clearAnimation()
            if (showAnimator == null) {
                showAnimator = AnimatorSet().apply {
                    ObjectAnimator.ofFloat(
                        binding.contentLayout, "translationY", translationDistance, 0F
                    ).setDuration(animDuration).also { play(it) }
                }
            }
            showAnimator?.start()
        }
    }

    fun refreshList(){
        // Observers or callers can reach this after the view or activity is gone, so it returns
        // early then.
        if (binding == null || activity == null) {
            return
        }
        val unlockBinding = binding as FragmentRalveTraUnlockBinding
        val currentType = packViewModel.currentType

        // When the items already exist, each keeps its identity and only its fields are synced.
        // Example: item unlockState 3 with downloadState null differs, so it becomes the fallback
        // 1.
        if (adapter.items.isNotEmpty()) {
            adapter.items.forEach {
                when (it) {
                    is RalveTraUnlockKeyboard -> {
                        if (it.unlockState != keyboardViewModel.downloadState.value) {
                            it.unlockState = keyboardViewModel.downloadState.value ?: 1
                        }
                        it.isSelect = currentType == it.type
                        it.theme = keyboardViewModel.detailState.value?.date
                    }

                    is RalveTraUnlockWallpaper -> {
                        if (it.unlockState != wallpaperViewModel.state.value) {
                            it.unlockState = wallpaperViewModel.state.value ?: 1
                        }
                        it.isSelect = currentType == it.type
                        it.list = wallpaperViewModel.wallpapers.value
                    }

                    is RalveTraUnlockZalleRio -> {
                        if (it.unlockState != zalleRioViewModel.status.value) {
                            it.unlockState = zalleRioViewModel.status.value ?: 1
                        }
                        it.isSelect = currentType == it.type
                        // The font resource prefers the view model's own, then the pack's
                        // fontContent converted, else null.
                        it.zalleRioResource =
                            zalleRioViewModel.zalleRioResource ?: packViewModel.pack?.fontContent?.toZalleRioResource()
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            // First build: one item per unlockStates entry whose type is "keyboard", "wallpaper"
            // or "cool_font". Other types are skipped, and the order follows unlockStates.
            val list = ArrayList<RalveTraUnlockItem>()
            packViewModel.unlockStates.forEach { state ->
                when (state.type) {
                    "keyboard" -> {
                        val unlockKeyboard = keyboardViewModel.createUnlockKeyboard(currentType)
                        list.add(unlockKeyboard)
                    }

                    "wallpaper" -> {
                        val unlockWallpaper = wallpaperViewModel.buildUnlockWallpaper(currentType)
                        list.add(unlockWallpaper)
                    }

                    "cool_font" -> {
                        val currentZalleRioState = zalleRioViewModel.status.value
                        val unlockZalleRio = RalveTraUnlockZalleRio(
                            currentZalleRioState, zalleRioViewModel.zalleRioResource
                        ).apply {
                            isSelect = currentType == this.type
                            // The fallback to the pack's font content applies only when the view
                            // model had no resource.
                            if (zalleRioResource == null) {
                                zalleRioResource = packViewModel.pack?.fontContent?.toZalleRioResource()
                            }
                        }
                        list.add(unlockZalleRio)
                    }
                }
            }
            // Clearing before addAll stops a rebuild from appending duplicates.
            adapter.items.clear() // 清空之前的 items
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }

        // The checks run in order of priority. If any of the three view-model checks holds, the
        // unlock button gives way to the loading bar. Otherwise, when the adapter reports no
        // unlock item, the unlocked group replaces the lock group. Otherwise the button shows and
        // the bar hides.
        if (keyboardViewModel.isDetailLoaded() ||
            wallpaperViewModel.isUnlocked() ||
            zalleRioViewModel.isDownloadComplete()
        ) {
            ViewVisibilityUtils.hide(unlockBinding.btnUnlock)
            unlockBinding.progressBar.titleText.text = getString(R.string.loading)
            ViewVisibilityUtils.show(unlockBinding.progressBar.root)
        } else if (adapter.hasNoUnlockItem()) {
            ViewVisibilityUtils.hide(unlockBinding.lockGroup)
            ViewVisibilityUtils.show(unlockBinding.unlockGroup)
        } else {
            ViewVisibilityUtils.show(unlockBinding.btnUnlock)
            ViewVisibilityUtils.hide(unlockBinding.progressBar.root)
        }
    }

    /**
     * Both sets are cancelled and contentLayout cleared before super. The binding cast is nullable
     * because the view may already be unbound.
     */
    override fun onDestroyView() {
        showAnimator?.cancel()
        hideAnimator?.cancel()
        (binding as FragmentRalveTraUnlockBinding?)?.contentLayout?.clearAnimation()
        showAnimator = null
        hideAnimator = null
        super.onDestroyView()
    }
}
