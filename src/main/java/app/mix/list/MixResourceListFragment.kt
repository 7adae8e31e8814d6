/*
 * Shows a mixed grid of resources (Wallpaper, Theme, RalveTraItem, ResStickerItem,
 * ZalleRioResourceItem and native ad entries) fed by MixResourceListViewModel, with a
 * StatusPageView over the RecyclerView. onPrepareView reads the fragment arguments and builds the
 * adapter, padding, infinite scroll and span lookup. onLoadData observes the view model's LiveData
 * to switch the status page and fill the adapter, then starts the first load. Taps come back from
 * the adapter through one MixItemCallback, which opens detail or preview screens and logs
 * download_click or more_click events under the callback's page and cache keys. When the view goes
 * away, the native ad entries still in the adapter are passed to destroyAdItems.
 */
package app.mix.list

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.zallerio.model.ZalleRioResourceItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ResStickerItem
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.detail.StickerDetailActivity
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import com.bralerix.ui.weiget.StatusPageView
import app.ui.binding.RecyclerStatusBinding3
import app.ui.base.BaseCompatFragment
import app.compat3.BundleUtils
import raltetor.AdCoverManager
import ad.control.destroyAdItems
import track.BoardType
import track.logEvent
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.ui.helper.ActionFunction

class MixResourceListFragment : BaseCompatFragment<RecyclerStatusBinding3>() {

    /**
     * Supplies the page key, cache key and clearError hook, and is handed to the view model's
     * constructor; it stays null unless set, as newInstance does.
     */
    var callback: MixListCallback? = null
    /**
     * Null until onPrepareView creates it, so every adapter?. call made before then does nothing.
     */
    @JvmField
    var adapter: MixResourceAdapter? = null
    /** The page's view model; also read by the load-more task (TaskRunnable 2) and the dispatchers. */
    val viewModel: MixResourceListViewModel by viewModels {
        // The factory reads callback only when the view model is first created, so callback must
        // be set before viewModel is first touched.
        viewModelFactory { initializer { MixResourceListViewModel(callback) } }
    }

    /**
     * The single MixItemCallback given to the adapter; each tap handler works out a target screen
     * and a tracking event from the tapped entry.
     */
    private val listener = object : MixItemCallback {
        override fun onPageSelected(pos: Int) {
            // Forwards the selected page position to the view model unchanged.
            viewModel.ofItem(pos)
        }

        override fun onHeaderClick(v: View?) {
            var start: Intent? = null
            v?.let {
                // The grids' section titles hand in their title view, so the row holding it is
                // looked up first; a view in no row does nothing. getChildLayoutPosition returns
                // RecyclerView.NO_POSITION (-1) for a row not laid out; getOrNull then yields
                // null, so nothing is tracked or opened.
                val row = binding!!.recyclerView.findContainingItemView(v) ?: return
                val resPosition = binding!!.recyclerView.getChildLayoutPosition(row)
                val item = adapter?.items?.getOrNull(resPosition)
                val obj = item?.item
                // An empty string when there is no callback or no page key.
                val pageName = getPageSource()

                if (item != null) {
                    val cacheKey = callback?.getCacheKey() ?: ""
                    // The entry's layout value is sent as the "layout" extra; for example, layout
                    // 2 is logged as "2".
                    val headerPosition = item.layout
                    // Cool font entries are logged only while their resource is not yet added, and
                    // they open no screen further down.
                    if (item.viewType == 3 && item.item is ZalleRioResourceItem) {
                        if (!item.item.resource.isAdded) {
                            TrackSpec().apply {
                                this.pageName = pageName
                                type = "cool_font"
                                title = item.item.resource.preview ?: ""
                                key = item.item.resource.ID ?: ""
                                putExtra("layout", headerPosition.toString())
                            }.logEvent(BoardType.KEYBOARD, cacheKey, "download_click")
                        }
                    } else if (item.viewType == 4 && item.item is RalveTraItem) {
                        // View types 4 and 5 both carry a RalveTraItem and differ only in the
                        // logged type; neither opens a screen in the block below.
                        TrackSpec().apply {
                            this.pageName = pageName
                            type = "ralvetra"
                            title = item.item.title ?: ""
                            key = item.item.key ?: ""
                            putExtra("layout", headerPosition.toString())
                        }.logEvent(BoardType.KEYBOARD, cacheKey, "download_click")
                    } else if (item.viewType == 5 && item.item is RalveTraItem) {
                        TrackSpec().apply {
                            this.pageName = pageName
                            type = "icon"
                            title = item.item.title ?: ""
                            key = item.item.key ?: ""
                            putExtra("layout", headerPosition.toString())
                        }.logEvent(BoardType.KEYBOARD, cacheKey, "download_click")
                    } else if (item.viewType == 6 && item.item is Wallpaper) {
                        TrackSpec().apply {
                            this.pageName = pageName
                            type = "wallpaper"
                            title = item.item.title
                            key = item.item.key
                            putExtra("layout", headerPosition.toString())
                        }.logEvent(BoardType.KEYBOARD, cacheKey, "download_click")
                    }
                }
                // Only wallpapers (type 6) and themes (type 8) open a screen here, and themes are
                // opened but never logged above.
                if (item != null) {
                    if (item.viewType == 3 && obj is ZalleRioResourceItem) {
                        // cool font items open nothing here
                    } else if (item.viewType == 6 && obj is Wallpaper) {
                        // The intent is stored in start and launched once, through
                        // ActivityLauncher, at the end of the method.
                        start = Intent(requireActivity(), WallpaperPreviewActivity::class.java).apply {
                            putExtra("extra_select_wallpaper", obj)
                            putExtra("page_name", pageName)
                            IntentExtras.putSource(this, pageName)
                        }
                    } else if (item.viewType == 8 && obj is Theme) {
                        if (context != null) {
                            val themeIntent = ThemeDetailActivity.createIntent(requireContext(), pageName)
                            // The cast requires Theme to be Serializable; otherwise a
                            // ClassCastException is thrown here.
                            themeIntent.putExtra("key_theme", obj as java.io.Serializable)
                            themeIntent.putExtra("key_category_name", "")
                            themeIntent.putExtra("key_postion", 0)
                            themeIntent.putExtra("key_show_ad", true)
                            // Unlike the wallpaper branch, the theme screen is started directly
                            // and not through ActivityLauncher.
                            startActivity(themeIntent)
                        }
                    }
                }
            }
            start?.let { intent ->
                ActivityLauncher.start(this@MixResourceListFragment, intent)
            }
        }

        // Despite its name, this handles a tap on a grid entry: it opens the matching screen, then
        // logs download_click.
        override fun onItemBound(type: Int, position: Int, item: Any) {
            var start: Intent? = null
            val pageName = getPageSource()
            if (item is Wallpaper && type == 48) {
                // Type 48 launches its own activity, so start stays null and nothing else is
                // launched below.
                AutoWallpaperDetailActivity.start(requireActivity(), item, pageName)
            } else if (item is Wallpaper && (type == 113 || type == 114)) {
                start = Intent(requireActivity(), WallpaperPreviewActivity::class.java).apply {
                    putExtra("extra_select_wallpaper", item)
                    putExtra("page_name", pageName)
                    IntentExtras.putSource(this, pageName)
                }
            } else if (item is RalveTraItem) {
                start = RalveTraPreviewActivity.createIntent(requireActivity(), item, pageName)
            } else if (item is Theme) {
                start = ThemeDetailNavigator.createThemeIntent(requireActivity(), item, pageName)
            } else if (item is ResStickerItem) {
                start = StickerDetailActivity.newIntent(
                    requireActivity(),
                    item,
                    pageName
                )
            }
            start?.let { intent ->
                ActivityLauncher.start(this@MixResourceListFragment, intent)
            }

            val cacheKey = callback?.getCacheKey() ?: ""

            // Inside apply, the bare name type still means the Int parameter, because parameters
            // outrank members of the receiver; that is why the string field is written as
            // this.type.
            TrackSpec().apply {
                this.pageName = pageName
                when (item) {
                    is RalveTraItem -> {
                        // Type 203 is tracked as "ralvetra"; every other RalveTraItem type is
                        // tracked as "icon".
                        this.type = if (type == 203) {
                            "ralvetra"
                        } else {
                            "icon"
                        }
                        title = item.title ?: ""
                        key = item.key ?: ""
                    }
                    is Wallpaper -> {
                        this.type = if (type == 48) {
                            "auto_wallpaper"
                        } else {
                            "wallpaper"
                        }
                        title = item.title
                        key = item.key
                    }
                    is Theme -> {
                        this.type = "keyboard"
                        title = item.name ?: ""
                        key = item.key ?: ""
                    }
                    is ResStickerItem -> {
                        this.type = "sticker"
                        title = item.title ?: ""
                        key = item.key ?: ""
                    }
                    else -> {
                        // This return leaves onItemBound altogether, so an item of any other class
                        // opens nothing and logs nothing.
                        return
                    }
                }
                // The Int view type becomes the layout extra; for example, a RalveTraItem of type
                // 203 is logged with type "ralvetra" and layout "203".
                putExtra("layout", type.toString())
            }.logEvent(BoardType.KEYBOARD, cacheKey, "download_click")
        }

        override fun onItemChanged(mainTab: Int, childTab: Int?) {
            context?.let {
                // Opens MainActivity on the requested tabs only while the fragment is attached to
                // a context; the more_click event is logged either way.
                ActivityLauncher.start(this@MixResourceListFragment, MainActivity.buildIntent(it, mainTab, childTab!!))
            }

            val cacheKey = callback?.getCacheKey() ?: ""
            TrackSpec().apply {
                pageName = getPageSource()
                putExtra("main_tab", mainTab.toString())
                putExtra("child_tab", childTab!!.toString())
            }.logEvent(BoardType.KEYBOARD, cacheKey, "more_click")
        }
    }

    override fun onLoadData() {
        // Only a true value switches the page to loading; false leaves the current state alone.
        viewModel.loadingStateData.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                binding!!.statusPage.setState(StatusPageView.STATE_LOADING)
            }
        })

        viewModel.emptyStateData.observe(viewLifecycleOwner, Observer { empty ->
            if (empty) {
                binding!!.statusPage.setState(StatusPageView.STATE_EMPTY)
            }
        })

        // Items that arrive before the adapter exists are dropped, because of the adapter?. call.
        viewModel.itemsData.observe(viewLifecycleOwner, Observer { items ->
            if (items == null) return@Observer
            // submitList replaces the whole list; ActionFunction 4 below appends a further page.
            adapter?.submitList(items)
        })

        viewModel.moreItemsData.observe(viewLifecycleOwner, Observer { items ->
            if (items == null) return@Observer
            ActionFunction(this@MixResourceListFragment, 4).invoke(items)
        })

        // Any non-null error shows the error state; the retry button below calls loadInitial
        // again.
        viewModel.errorData.observe(viewLifecycleOwner, Observer { error ->
            if (error == null) return@Observer
            binding!!.statusPage.setState(StatusPageView.STATE_ERROR)
        })

        // The status page is switched to OK only by a non-null event, not by items arriving.
        viewModel.eventData.observe(viewLifecycleOwner, Observer { event ->
            if (event == null) return@Observer
            binding!!.statusPage.setState(StatusPageView.STATE_OK)
        })

        binding!!.statusPage.setRetryListener {
            viewModel.loadInitial()
        }

        // While the cover is shown the adapter is told that ads are not shown, and it is told the
        // opposite when the cover is hidden.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun getCoverIndex(): Int {
                return 0
            }

            override fun onCoverShown() {
                adapter?.setAdShown(false)
            }

            override fun onCoverHidden() {
                adapter?.setAdShown(true)
            }
        })

        // Called last, after every observer is registered.
        viewModel.loadInitial()
    }

    override fun onPrepareView() {
        // Reads the fragment arguments, which come from the bundle that newInstance copies from
        // pendingArgs.
        viewModel.keyword = arguments?.getString("mix_category_key")
        viewModel.adsEnabled = true

        adapter = MixResourceAdapter(listener)

        binding!!.recyclerView.apply {
            adapter = this@MixResourceListFragment.adapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        val setBottomPadding = arguments?.getBoolean("mix_set_bottom_padding") ?: false
        if (setBottomPadding) {
            // Sets the bottom padding and resets the other three sides to 0; a missing
            // mix_bottom_padding value gives 0.
            binding!!.recyclerView
                .setPadding(
                    0, 0, 0, arguments?.getInt("mix_bottom_padding") ?: 0
                )
        }

        // Infinite scrolling and the custom span sizes are attached only when the layout manager
        // is a GridLayoutManager; any other manager, or none, gets neither.
        binding!!.recyclerView.layoutManager?.let {
            if (it is GridLayoutManager) {
                binding!!.recyclerView.addOnScrollListener(InfiniteScrollListener(it, this))
                it.spanSizeLookup = MixSpanSizeLookup(this)
            }
        }
    }

    /**
     * Used as the page name in every tracking event and passed on to each launched screen.
     */
    fun getPageSource(): String {
        return callback?.getPageKey() ?: ""
    }

    override fun onDestroyView() {
        adapter?.let { adapter ->
            val list = adapter.items
            // 手动释放广告
            destroyAdItems(ArrayList(
                (list.filter {
                    // The filter leaves only NativeAdItem entries, so the as? cast in the map
                    // never yields null; the result is copied into a new ArrayList before
                    // super.onDestroyView runs.
                    it.item is NativeAdItem
                }.map {
                    it.item as? NativeAdItem
                })))
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears the callback's error state on every resume.
        callback?.clearError()
    }

    /**
     * Binds the views by hand and throws NullPointerException, with the resource name, if either
     * required view is missing from the layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerStatusBinding3 {
        val root = inflater.inflate(R.layout.fragment_mix_resource_list, container, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.recyclerView))
        )
        val statusPage = ViewBindings.findChildViewById<StatusPageView>(root, R.id.statusPage) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.statusPage))
        )

        // The layout's root view must be a FrameLayout, or this cast throws.
        return RecyclerStatusBinding3(root as FrameLayout, recyclerView, statusPage)
    }

    companion object {
        // Arguments copied into the next instance made by newInstance, then cleared
        @JvmField
        val pendingArgs: Bundle = BundleUtils.pendingArgs()

        fun newInstance(callback: MixListCallback): MixResourceListFragment {
            val args = Bundle()
            // putAll copies the entries, so clearing the shared bundle afterwards leaves args
            // intact, and each pending set reaches exactly one fragment.
            args.putAll(pendingArgs)
            pendingArgs.clear()
            val fragment = MixResourceListFragment()
            // The callback is set before anything reads viewModel, so the view model factory
            // receives it.
            fragment.callback = callback
            fragment.arguments = args
            return fragment
        }
    }
}
