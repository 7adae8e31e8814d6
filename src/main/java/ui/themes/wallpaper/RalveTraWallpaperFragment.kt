/*
 * Shows a pack's wallpapers in a horizontal list with Apply and Unlock buttons, driven by two view
 * models scoped to the host activity, so other fragments of that activity that use
 * activityViewModels get the same instances. onPrepareView hands the pack from
 * RalveTraDetailViewModel to RalveTraWallpaperDetailViewModel, whose loading, empty, list and
 * state LiveData then drive the observers set in onLoadData. Resources picked in the pack model
 * are forwarded with BoardType.WALLPAPER, and the detail model's parallax, gravity or video events
 * open the system live-wallpaper chooser. The pause, resume and destroy callbacks stop, start and
 * clear the content of each card that is currently laid out.
 */
package ui.themes.wallpaper

import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.tallatro.gwp.GravityWallpaperService
import com.tallatro.videowallpaper.VideoWallpaperService
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.service.wallpaper.WallpaperService
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseCompatFragment
import app.common.resource.setThrottledClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.DimenUtils
import app.ui.binding.GroupHorizontalBinding
import app.decoration.SpacingItemDecoration
import app.common.resource.EventObserver
import kotlin.reflect.KClass
import launcher.safeLaunch
import wallpaper.log.ApplyEnterIn
import app.ralvetra.RalveTraDetailViewModel
import track.BoardType

class RalveTraWallpaperFragment : BaseCompatFragment<GroupHorizontalBinding>() {
    val detailViewModel: RalveTraWallpaperDetailViewModel by activityViewModels()

    val wallpaperViewModel: RalveTraDetailViewModel by activityViewModels()

    /**
     * Created with the fragment rather than the view, so the adapter and its items outlive view
     * recreation; the lifecycle loops below walk adapter.items.size positions of it.
     */
    val adapter = WallpaperAdapter()
    /**
     * The one board type passed to both onResourceSelected and showResType.
     */
    val wallpaperType = BoardType.WALLPAPER
    override fun onLoadData() {
        // Observers owned by the fragment itself stay registered until the fragment is destroyed,
        // while the viewLifecycleOwner ones below are removed with each view; this one uses safe
        // calls, so a missing binding is skipped.
        detailViewModel.loading.observe(this) {
            binding?.progressBar?.root?.isVisible = it
        }
        detailViewModel.empty.observe(this) {
            // Any value emitted by empty switches the status page to STATE_EMPTY; the value is
            // ignored, and nothing in this class switches the page back.
            binding!!.statusPage.setState(com.bralerix.ui.weiget.StatusPageView.STATE_EMPTY)
        }
        detailViewModel.wallpapers.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        detailViewModel.state.observe(viewLifecycleOwner) {
            // Apply and Unlock are mutually exclusive: locked (1), waiting for the reward (2) or no
            // state yet shows only Unlock; free or unlocked (3), applying (8) and applied (9) show
            // only Apply.
            val unlocked = it != null && it != 1 && it != 2
            binding!!.btnApply.isVisible = unlocked
            binding!!.btnUnlock.isVisible = !unlocked
        }
        // A finished unlock rebinds every card without replacing the list.
        detailViewModel.unlockResult.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyDataSetChanged()
        })
        // Each apply event is tied to one service class, which setLiveWallpaper turns into a
        // chooser intent.
        detailViewModel.parallaxApplied.observe(this, EventObserver {
            setLiveWallpaper(ParallaxWallpaperService::class)
        })
        detailViewModel.gravityApplied.observe(this, EventObserver {
            setLiveWallpaper(GravityWallpaperService::class)
        })
        detailViewModel.videoApplied.observe(this, EventObserver {
            setLiveWallpaper(VideoWallpaperService::class)
        })

        // Each resource picked in the pack view model is passed on to the detail model together
        // with the wallpaper board type.
        wallpaperViewModel.selectedRes.observe(this) {
            detailViewModel.onResourceSelected(it, wallpaperType)
        }
    }

    override fun onPrepareView() {
        // Without a pack the method returns before any setup: no pack is selected, the list gets
        // no layout manager or adapter, and neither the buttons nor the retry action get
        // listeners.
        val pack = wallpaperViewModel.pack ?: return
        detailViewModel.selectItem(pack)
        binding!!.rvWallpaper.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val outerSpace = DimenUtils.dp2px(requireContext(), 16f)
            // With outer 16 and inner 5, the first card gets 16 on its left and 5 on its right,
            // the last card gets the reverse, and two neighbouring cards sit 5 + 5 = 10 apart.
            val innerSpace = DimenUtils.dp2px(requireContext(), 5f)
            // first, last and middle item spacing
            addItemDecoration(
                SpacingItemDecoration(
                    Rect(outerSpace, 0, innerSpace, 0),
                    Rect(innerSpace, 0, outerSpace, 0),
                    Rect(innerSpace, 0, innerSpace, 0)
                )
            )
            // The qualified this selects the fragment's adapter property, because inside run a
            // bare adapter refers to the RecyclerView's own property.
            adapter = this@RalveTraWallpaperFragment.adapter
        }
        binding!!.btnApply.setThrottledClickListener {
            detailViewModel.applyResource()
        }
        // Unlock asks the pack page for its rewarded ad (ActivityStateLambda 5), as the unlock
        // panel's locked wallpaper does; the reward unlocks the wallpapers (UiActionHandler 6).
        binding!!.btnUnlock.setThrottledClickListener {
            wallpaperViewModel.showResType(wallpaperType)
            detailViewModel.startSimpleIntent("", activity?.intent, false)
        }

        binding!!.statusPage.setRetryListener {
            detailViewModel.fetchData(true)
        }
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result refreshes the state; a cancelled chooser leaves it unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                detailViewModel.refreshWallpaperState()
            }
        }
    }

    // Opens the system live wallpaper preview for the given service.
    fun <T : WallpaperService> setLiveWallpaper(serviceClass: KClass<T>) {
        // Building the component from the application context and the service class points the
        // chooser at this app's service.
        val componentName = ComponentName(requireContext().applicationContext, serviceClass.java)
        val intent =
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    componentName
                )
            }
        // With a null launcher nothing opens; otherwise the chooser's result comes back to the
        // callback registered in createResultLauncher.
        resultLauncher?.safeLaunch(intent)
    }

    override fun onDestroyView() {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // only cards currently in the list are touched.
        binding?.rvWallpaper?.let { rvHome ->
            for (position in 0 until adapter.items.size) {
                rvHome.findViewHolderForAdapterPosition(position)?.let { holder ->
                    if (holder is WallpaperAdapter.WallpaperViewHolder) {
                        // isBound is set to true on each of these cards before its content is
                        // cleared.
                        holder.isBound = true
                        holder.binding.wallpaperLayout.clearContent()
                    }
                }
            }
        }
        // super is called after the loop, so the cleanup finishes before the base class runs its
        // own onDestroyView.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause and pairs with onResume: the same position walk stops what
        // onResume starts.
        binding?.rvWallpaper?.let { rvHome ->
            for (position in 0 until adapter.items.size) {
                rvHome.findViewHolderForAdapterPosition(position)?.let { holder ->
                    if (holder is WallpaperAdapter.WallpaperViewHolder) {
                        holder.binding.wallpaperLayout.stopContent()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // ApplyEnterIn.EVENT.loadAd runs on every resume while an activity is attached, before
            // the visible cards are restarted.
            ApplyEnterIn.EVENT.loadAd(it)
        }
        binding?.rvWallpaper?.let { rvHome ->
            for (position in 0 until adapter.items.size) {
                rvHome.findViewHolderForAdapterPosition(position)?.let { holder ->
                    if (holder is WallpaperAdapter.WallpaperViewHolder) {
                        holder.binding.wallpaperLayout.startContent()
                    }
                }
            }
        }
    }


    /**
     * Inflates the layout without attaching it to the container and wraps the root in
     * GroupHorizontalBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GroupHorizontalBinding =
        GroupHorizontalBinding.bind(
            inflater.inflate(
                R.layout.fragment_theme_pack_wallpaper_detail,
                container,
                false
            )
        )


}
