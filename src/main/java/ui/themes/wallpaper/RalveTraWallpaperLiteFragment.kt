/*
 * Shows the same pack wallpapers as RalveTraWallpaperFragment, using the same two activity-scoped
 * view models and the same set of observers. Instead of toggling page buttons, it pushes the state
 * into ThemeWallpaperAdapter as downloadState, and it receives card taps through a
 * ThemeActionListener set in onPrepareView. While loading, it hides the whole list group rather
 * than showing a progress bar. Any return from the live-wallpaper chooser refreshes the state,
 * whatever the result code. Pause, resume and destroy stop, start and clear the content of the
 * cards that are laid out.
 */
package ui.themes.wallpaper

import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.tallatro.gwp.GravityWallpaperService
import com.tallatro.videowallpaper.VideoWallpaperService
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.callbacks.SwitchFunction12
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseCompatFragment
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.DimenUtils
import app.ui.binding.HorizontalListBinding2
import app.decoration.SpacingItemDecoration
import app.common.resource.EventObserver
import kotlin.reflect.KClass
import launcher.safeLaunch
import app.ralvetra.RalveTraDetailViewModel
import track.BoardType

/**
 * Lite variant with no Apply or Unlock buttons of its own: each card carries them
 * (ThemeWallpaperAdapter, told through a ThemeActionListener that holds this page).
 */
class RalveTraWallpaperLiteFragment : BaseCompatFragment<HorizontalListBinding2>() {
    /**
     * Scoped to the host activity, so any fragment of that activity that uses activityViewModels
     * shares this instance and its events.
     */
    val detailViewModel: RalveTraWallpaperDetailViewModel by activityViewModels()

    val wallpaperViewModel: RalveTraDetailViewModel by activityViewModels()

    /**
     * Lives as long as the fragment, so its items and listener survive view recreation; the
     * lifecycle loops walk adapter.items.size positions.
     */
    val adapter = ThemeWallpaperAdapter()
    val wallpaperPreviewDelegate = WallpaperPreviewDelegate()
    val wallpaperType = BoardType.WALLPAPER
    override fun onLoadData() {
        detailViewModel.loading.observe(this) {
            // The group is hidden while loading is true and shown again once loading turns false.
            binding?.group?.isVisible = !it
        }
        detailViewModel.empty.observe(this) {
            // Any value emitted by empty sets STATE_EMPTY; nothing here resets the page.
            binding!!.statusPage.setState(com.bralerix.ui.weiget.StatusPageView.STATE_EMPTY)
        }
        detailViewModel.wallpapers.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        detailViewModel.state.observe(viewLifecycleOwner) {
            // With no buttons to toggle, the adapter takes the state and rebinds every item.
            adapter.downloadState = it
            adapter.notifyDataSetChanged()
        }
        detailViewModel.unlockResult.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyDataSetChanged()
        })
        // Each of the three events opens the chooser for its own service class.
        detailViewModel.parallaxApplied.observe(this, EventObserver {
            setLiveWallpaper(ParallaxWallpaperService::class)
        })
        detailViewModel.gravityApplied.observe(this, EventObserver {
            setLiveWallpaper(GravityWallpaperService::class)
        })
        detailViewModel.videoApplied.observe(this, EventObserver {
            setLiveWallpaper(VideoWallpaperService::class)
        })
        // Each resource picked in the pack view model reaches the detail model together with the
        // wallpaper board type.
        wallpaperViewModel.selectedRes.observe(this) {
            detailViewModel.onResourceSelected(it, wallpaperType)
        }
    }

    override fun onPrepareView() {
        // A null pack returns early, so the list gets no adapter and the cards get no listener,
        // which leaves their apply and unlock taps with nowhere to go.
        val pack = wallpaperViewModel.pack ?: return
        detailViewModel.selectItem(pack)
        binding!!.horizontalList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val outerSpace = DimenUtils.dp2px(requireContext(), 16f)
            // With outer 16 and inner 5, the end cards get 16 on their outer side and 5 on their
            // inner side, and neighbouring cards are 5 + 5 = 10 apart.
            val innerSpace = DimenUtils.dp2px(requireContext(), 5f)
            // first, last and middle item spacing
            addItemDecoration(
                SpacingItemDecoration(
                    Rect(outerSpace, 0, innerSpace, 0),
                    Rect(innerSpace, 0, outerSpace, 0),
                    Rect(innerSpace, 0, innerSpace, 0)
                )
            )
            // The qualified this picks the fragment's adapter, because a bare adapter inside run
            // is the RecyclerView's own property.
            adapter = this@RalveTraWallpaperLiteFragment.adapter
            // A card's apply tap goes through SwitchFunction12 (kind 2); its unlock tap unlocks.
            this@RalveTraWallpaperLiteFragment.adapter.listener = object : ThemeActionListener {
                override val fragment: Fragment = this@RalveTraWallpaperLiteFragment
                // Inside the object, this is the listener rather than the fragment, and
                // requireView throws if the view is already gone when the tap arrives.
                override fun onWallpaperApply() { SwitchFunction12(this, 2).invoke(requireView()) }
                // This is an expression body, so the listener returns whatever unlock returns.
                override fun onWallpaperUnlock() = detailViewModel.unlock()
            }
        }

        binding!!.statusPage.setRetryListener {
            detailViewModel.fetchData(true)
        }
    }


    override fun createResultLauncher(): ActivityResultLauncher<Intent>? {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for every result, OK or cancelled, whereas the full page refreshes only on
            // RESULT_OK.
            detailViewModel.refreshWallpaperState()
        }
    }

    // Opens the system live wallpaper preview for the given service.
    fun <T : WallpaperService> setLiveWallpaper(serviceClass: KClass<T>) {
        // The component built from the application context and the service class names this app's
        // service to the chooser.
        val componentName = ComponentName(requireContext().applicationContext, serviceClass.java)
        val intent =
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    componentName
                )
            }
        // A null launcher opens nothing; a result is delivered to the callback in
        // createResultLauncher.
        resultLauncher?.safeLaunch(intent)
    }

    override fun onDestroyView() {
        // Positions that are not laid out give a null holder, so only cards currently in the list
        // are cleared.
        binding?.horizontalList?.let { rvHome ->
            for (position in 0 until adapter.items.size) {
                rvHome.findViewHolderForAdapterPosition(position)?.let { holder ->
                    if (holder is ThemeWallpaperAdapter.ThemeWallpaperViewHolder) {
                        holder.binding.wallpaperLayout.clearContent()
                    }
                }
            }
        }
        // super runs last, after every laid-out card has been cleared.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause and undoes what onResume starts on the same laid-out cards.
        binding?.horizontalList?.let { rvHome ->
            for (position in 0 until adapter.items.size) {
                rvHome.findViewHolderForAdapterPosition(position)?.let { holder ->
                    if (holder is ThemeWallpaperAdapter.ThemeWallpaperViewHolder) {
                        holder.binding.wallpaperLayout.stopContent()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the full page, no ad is loaded on resume; it only restarts the content of the
        // laid-out cards.
        binding?.horizontalList?.let { rvHome ->
            for (position in 0 until adapter.items.size) {
                rvHome.findViewHolderForAdapterPosition(position)?.let { holder ->
                    if (holder is ThemeWallpaperAdapter.ThemeWallpaperViewHolder) {
                        holder.binding.wallpaperLayout.startContent()
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout without attaching it to the container and wraps the root in
     * HorizontalListBinding2.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HorizontalListBinding2 =
        HorizontalListBinding2.bind(
            inflater.inflate(
                R.layout.fragment_theme_pack_wallpaper_detail1,
                container,
                false
            )
        )


}
