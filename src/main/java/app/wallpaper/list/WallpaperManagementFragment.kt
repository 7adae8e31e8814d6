/*
 * Lists wallpapers in collapsible groups on a six-column grid and lets items be deleted.
 * onViewCreated builds the expandable item manager, the group adapter and its wrapped adapter,
 * then attaches them to the RecyclerView. onLoadData ties LiveData and ad-cover observers to the
 * view lifecycle, and onStart asks the view model for the wallpapers. WallpaperGroupAdapter,
 * WallpaperSpanSizeLookup and WallpaperCallback read adapter and viewModel directly. Delete badges
 * follow onVisibilityChanged, and the parent ExpandListener is told about each resume and pause.
 */
package app.wallpaper.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.textfield.FindMoreClickListener
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.ViewVisibilityUtils
import selledor.SelleDorStorage
import raltetor.AdCoverManager
import app.ui.base.BaseCompatFragment
import app.ui.binding.TextArtManagementBinding
import app.emoji.ExpandListener
import app.emoji.ManagerAware
import ad.control.BaseNativeAdStrategy
import wallpaper.log.MineWpNa
import wallpaper.log.PreviewEnterIn
import wallpaper.log.PreviewNab
import wallpaper.local.UnlockedContentStore
import wallpaper.local.WallpaperRepository
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils

class WallpaperManagementFragment : BaseCompatFragment<TextArtManagementBinding>(),
    RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener, ManagerAware {

    val viewModel: WallpaperManagerViewModel by viewModels()
    /**
     * Null until onViewCreated runs; WallpaperSpanSizeLookup reads it through a safe call.
     */
    var adapter: WallpaperGroupAdapter? = null
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    private var expandableItemManager: RecyclerViewExpandableItemManager? = null

    /**
     * Set by the parent through setExpandListener; while null, resume and pause notify nobody.
     */
    private var pageManager: ExpandListener? = null

    override fun getAdProvider(): BaseNativeAdStrategy = MineWpNa.EVENT

    override fun setExpandListener(manager: ExpandListener) {
        pageManager = manager
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TextArtManagementBinding = TextArtManagementBinding.inflate(inflater, container, false)

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun onLoadData() {
        val v  = viewModel

        // Every observer uses viewLifecycleOwner, so it detaches when the view is destroyed rather
        // than when the fragment is.
        v.isEmpty.observe(viewLifecycleOwner, ChatListCallback(this, 0))

        v.wallpapers.observe(viewLifecycleOwner, ChatDataCallback(this, 0)::invoke)

        SelleDorStorage.saveResult.observe(viewLifecycleOwner, ChatLoadMoreCallback(this, 0))

        UnlockedContentStore.unlockedState.observe(viewLifecycleOwner, ChatAdCallback(this, 0))

        // Each wallpaperState change triggers a fresh fetchWallpapers through kind 0.
        WallpaperRepository.wallpaperState.observe(viewLifecycleOwner, WallpaperCallback(this, 0))


        AdCoverManager.addObserver(
            viewLifecycleOwner,
            object : AdCoverManager.CoverObserver {
                override fun onCoverShown() {
                    // While the fragment is hidden, cover changes leave the ad container as it is.
                    if (isHidden) return
                    binding?.adContainer?.let { ViewVisibilityUtils.hide(it) }
                }

                override fun onCoverHidden() {
                    if (isHidden) return
                    binding?.adContainer?.let { ViewVisibilityUtils.show(it) }
                }
            },
        )
    }

    override fun onPrepareView() {
        binding!!.llFindMore.setOnClickListener(FindMoreClickListener(this, 1))
    }

    /**
     * Mutates the items in place and reassigns the same list so observers are notified again;
     * badges show while visible and hide otherwise, and nothing happens if no list is loaded yet.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        viewModel.mutableWallpapers.value?.let {
            it.forEach { item ->
                item.hasDelete = visible
            }
            viewModel.mutableWallpapers.value = it
        }
    }

    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {}
    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {}

    /**
     * Released here as well as at the start of onViewCreated, so a manager left from an earlier
     * view is freed either way.
     */
    override fun onDestroy() {
        expandableItemManager?.release()
        wrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The parent hears that this child is hidden on every pause and shown again on every
        // resume.
        pageManager?.onChildHidden(this)
    }

    override fun onResume() {
        super.onResume()
        pageManager?.onChildShown(this)

        PreviewEnterIn.EVENT.preload(requireActivity())
        PreviewNab.EVENT.loadAd(requireActivity())
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        val layoutManager = GridLayoutManager(context, 6)

        // A recreated view gets a new manager and adapter, so the previous pair is released first.
        expandableItemManager?.release()
        wrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }
        // Built from savedInstanceState, which is null the first time the view is made.
        val eim = RecyclerViewExpandableItemManager(savedInstanceState)
        // Register this fragment as group listener; kept on the manager until an adapter is wrapped
        eim.setOnGroupExpandListener(this)
        eim.setOnGroupCollapseListener(this)
        // Six titles; their order fixes the group positions the adapter is created with.
        val groupTitles = arrayOf(
            getResources().getString(R.string.wallpaper_static),
            getResources().getString(R.string.wallpaper_asmr),
            getResources().getString(R.string.wallpaper_live),
            getResources().getString(R.string.wallpaper_4d),
            getResources().getString(R.string.wallpaper_gravity),
            getResources().getString(R.string.wallpaper_auto_wall)
        )

        adapter = WallpaperGroupAdapter(groupTitles, eim, this)
        wrappedAdapter = eim.createWrappedAdapter(adapter!!)
        // Span sizes come from the same manager, so header and tile positions match the wrapped
        // adapter's.
        layoutManager.spanSizeLookup = WallpaperSpanSizeLookup(eim, this)

        expandableItemManager = eim

        binding!!.recyclerView.let {
            val animator: SimpleItemAnimator = RefactoredDefaultItemAnimator()
            // Change animations are off, so rebinding items, such as during a badge refresh, does
            // not cross-fade.
            animator.supportsChangeAnimations = false
            it.itemAnimator = animator
            it.setHasFixedSize(false)
            expandableItemManager?.attachRecyclerView(it)

            it.layoutManager = layoutManager
            it.setHasFixedSize(true)
            it.adapter = wrappedAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Fetches again on every start, not only when the fragment is first created.
        viewModel.fetchWallpapers()
    }

    companion object {
        fun newInstance(): WallpaperManagementFragment = WallpaperManagementFragment()
    }
}
