/*
 * Shows one category of themes in a two-column grid backed by ThemePageViewModel. onPrepareView
 * reads the category key and tab name from the arguments, builds the adapter, the grid and the
 * scroll listener, then starts the first load. onLoadData subscribes the adapter to the view
 * model's LiveData and routes theme taps to the detail screen. logVisibility resumes or pauses the
 * top holder's keyboard preview and banner as the page is shown or hidden. Keyboard-setup results
 * come back through activityLauncher, which reopens the keyboard theme once setup is no longer
 * needed.
 */
package app.home

import androidx.activity.result.contract.ActivityResultContracts
import ad.control.destroyNativeAds
import raltetor.AdCoverManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.IntCallback
import app.callback.ValueCallback2
import app.diy.callback.ThemeUiLambda
import app.fragment.CountProvider
import app.home.adapter.HomeThemeAdapter
import app.keyboard.util.InputMethodHelper
import navigation.ActivityLauncher
import app.syneno.buildKeyboardBundle
import app.ui.base.BaseCompatFragment
import app.ui.binding.ThemeHomeBinding
import util.DensityUtils
import app.wallpaper.list.ChatAdCallback
import app.wallpaper.list.WallpaperCallback
import app.wallpaper.list.WallpaperFilterHandler
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemePageItem
import com.bralerix.ui.main.home2.data.HomeBannerItem
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import kotlin.jvm.internal.FunctionAdapter

class ThemePageFragment : BaseCompatFragment<ThemeHomeBinding>() {

    /** Taps on the themes beside the banner of the default header; [owner] is the page. */
    interface ThemeClickListener {
        val owner: ThemePageFragment
        fun onThemeClick(item: ThemePageItem)
    }

    /** Taps on the themes beside the banner of the DIY and discover header; [owner] is the page. */
    interface ThemePreviewListener {
        val owner: ThemePageFragment
        fun onThemePreview(item: ThemePageItem)
    }

    /** Taps on the launch-style row; the page takes no action unless it overrides [onClick]. */
    interface ThemeLaunchListener {
        fun onClick(item: Item) {}
    }

    companion object {
        private const val EXPANSION_PACK_API_KEY = "request_api_key"
        private const val TAB_NAME = "tab_name"

        /** The page of the category [apiKey], reported under the tab name [tabName]. */
        fun newInstance(apiKey: String, tabName: String): ThemePageFragment = ThemePageFragment().apply {
            arguments = Bundle().apply {
                putString(EXPANSION_PACK_API_KEY, apiKey)
                putString(TAB_NAME, tabName)
            }
        }

        /**
         * When the input method still needs setup, this sends the user to keyboard setup through
         * activityLauncher and returns; the launcher's callback calls this method again after
         * setup. Otherwise it opens the detail screen with type 1.
         */
        fun openKeyboardTheme(fragment: ThemePageFragment) {
            val fragmentActivity: FragmentActivity = fragment.requireActivity()
            if (InputMethodHelper.needsInputMethodSetup(fragmentActivity)) {
                val bundle: Bundle = buildKeyboardBundle("keyboard", "keyboard")
                val intent = SetupKeyboardActivity.newIntent(fragmentActivity, bundle)
                DensityUtils.launch(fragment.activityLauncher, intent)
                return
            }
            // requireActivity above throws when the fragment is detached, whereas this branch just
            // returns.
            val detailActivity: FragmentActivity = fragment.activity ?: return
            val detailIntent = ThemeDetailActivity.createIntent(detailActivity, "keyboard")
            detailIntent.putExtra("theme_details_type", 1)
            ActivityLauncher.start(fragment, detailIntent)
        }
    }

    private val viewModelLazy: ThemePageViewModel by viewModels()
    var tabName: String = ""
    var adapter: HomeThemeAdapter? = null
    /**
     * Registering in the field initializer means registration happens while the fragment is
     * constructed, before it is created, which the Activity Result API requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Back from keyboard setup: the theme opens once the keyboard is set up.
            val activity = activity
            if (activity != null && !InputMethodHelper.needsInputMethodSetup(activity)) {
                openKeyboardTheme(this)
            }
        }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again with the next view.
     */
    override fun onLoadData() {
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(ChatAdCallback(this, 4)))
        viewModel.visibleState.observe(viewLifecycleOwner, FunctionObserver(WallpaperCallback(this, 3)))
        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(ThemeUiLambda(this, 1)))
        // Extra page items are appended to the end of the adapter, and filterIsInstance drops any
        // entry that is not an Item.
        viewModel.adItems.observe(
            viewLifecycleOwner,
            FunctionObserver { more -> adapter?.appendItems((more as List<*>).filterIsInstance<Item>()) }
        )
        viewModel.pageStateView.observe(viewLifecycleOwner, FunctionObserver(WallpaperFilterHandler(this, 1)))
        // Each event is destructured into a position and an ad, and the ad replaces the adapter
        // entry at that position.
        viewModel.actionEventView.observe(viewLifecycleOwner) { (position, ad) -> adapter?.replaceWithAd(position, ad) }

        // Set up theme click listener
        adapter?.apply {
            itemCallback = object : ValueCallback2<Item> {
                override fun accept(item: Item) {
                    if (item is ThemePageItem) {
                        openThemeDetail(item, tabName)
                    }
                }
            }

            launchListener = object : ThemeLaunchListener {}

            // The adapter position reported for an ad slot is passed on to the view model.
            adLoadListener = object : IntCallback {
                override fun accept(i1: Int) {
                    viewModel.ofItem(i1)
                }
            }

            themeClickListener = object : ThemeClickListener {
                override val owner get() = this@ThemePageFragment

                override fun onThemeClick(item: ThemePageItem) {
                    openThemeDetail(item, tabName)
                }
            }

            previewListener = object : ThemePreviewListener {
                override val owner get() = this@ThemePageFragment

                override fun onThemePreview(item: ThemePageItem) {
                    openThemeDetail(item, tabName)
                }
            }
        }

        // Retry reloads from the first page, and loadItems returns at once while a load is already
        // running.
        binding!!.statusPage.setRetryListener { viewModel.loadItems() }

        // Register ad cover observer
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (!isHidden) {
                    adapter?.setAdsShown(false)
                }
            }

            override fun onCoverHidden() {
                if (!isHidden) {
                    adapter?.setAdsShown(true)
                }
            }
        })
    }

    /**
     * The grid is built before the first load. The category key reaches the view model before
     * loadItems, which resets position to 0 and ignores the call while a load is running.
     */
    override fun onPrepareView() {
        val arguments: Bundle? = arguments
        val exp_apikey = arguments?.getString(EXPANSION_PACK_API_KEY) ?: ""
        tabName = arguments?.getString(TAB_NAME) ?: ""
        adapter = HomeThemeAdapter(requireActivity())
        val modelBinding = binding
        modelBinding!!.recyclerList.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        modelBinding.recyclerList.adapter = adapter

        // The span lookup gives each theme item one of the two columns and every other item both
        // columns.
        val layoutManager = binding!!.recyclerList.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount = 2
            layoutManager.spanSizeLookup = ThemeSpanSizeLookup(this)
        }

        binding!!.recyclerList.addOnScrollListener(ThemeScrollListener(this))
        viewModel.apiKey = exp_apikey
        viewModel.loadItems()
    }

    /**
     * Previews resume only when the activity and the parent fragment are both count providers and
     * both report zero. For example, an activity count of 0 with a parent that is not a provider
     * leaves everything paused. Hiding the page always pauses, whatever the counts.
     */
    override fun logVisibility(visible: Boolean) {
        super.logVisibility(visible)
        if (visible) {
            // The activity is checked against app.fragment.CountProvider and the parent against
            // app.callback.CountProvider, which are two separate types.
            val countProvider = if (activity is CountProvider) {
                activity as CountProvider
            } else {
                null
            }
            val parent = parentFragment
            val expansionPackProvider: app.callback.CountProvider?
            if (parent is app.callback.CountProvider) {
                expansionPackProvider = parent
            } else {
                expansionPackProvider = null
            }
            if (countProvider != null && countProvider.count() == 0 &&
                expansionPackProvider != null && expansionPackProvider.count() == 0
            ) {
                val holder = adapter?.themeTopHolder
                if (holder != null) {
                    val holderBinding = holder.binding
                    val keyboardContainer = holderBinding.keyboardContainer
                    if (keyboardContainer != null) {
                        keyboardContainer.resumePreview()
                    }
                    val bannerView = holderBinding.bannerView
                    if (bannerView != null) {
                        // The first visible pass only switches autoplay on. Later passes report
                        // the banner item in view as shown, but only when the banner can start.
                        if (!holder.autoPlay) {
                            holder.autoPlay = true
                        } else {
                            if (bannerView.canStart) {
                                val currentItem = bannerView.viewPager.currentItem
                                if (currentItem >= 0) {
                                    val items = holder.items
                                    // The pager position is mapped through getRealPosition to an
                                    // index into holder.items.items.
                                    val realPosition = items.getRealPosition(currentItem)
                                    // The mapped position is checked before indexing items.
                                    if (realPosition >= 0 && realPosition < items.items.size) {
                                        val item = items.items[realPosition]
                                        HomeBannerTracker.trackShow(item)
                                    }
                                }
                            }
                        }
                    }
                    holder.setPlaying(true)
                }
            }
        } else {
            // Hiding pauses the keyboard preview and stops the holder playing, with no count
            // check.
            val holder = adapter?.themeTopHolder
            if (holder != null) {
                val keyboardContainer = holder.binding.keyboardContainer
                if (keyboardContainer != null) {
                    keyboardContainer.pausePreview()
                }
                holder.setPlaying(false)
            }
        }
    }

    val viewModel: ThemePageViewModel
        get() = viewModelLazy

    private fun openThemeDetail(item: ThemePageItem, tab_name: String) {
        val pageItem = item.pageItem
        val intent = ThemeDetailNavigator.createItemIntent(
            requireActivity(),
            pageItem.toItem(),
            tab_name,
            "more_apps"
        )
        // Set page name based on whether it's from style_choose or keyboard
        if (tab_name == "style_choose") {
            intent.putExtra("page_name", tab_name)
        } else {
            // For the tab hot this gives keyboard_page_hot.
            intent.putExtra("page_name", "keyboard_page_$tab_name")
        }

        // If the target activity is already in the task, the activities above it are closed.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireActivity().startActivity(intent)
    }

    /**
     * The header tap listener is dropped and the native ads held in the adapter's items are
     * released before the base class tears the view down.
     */
    override fun onDestroyView() {
        adapter?.let {
            it.themeClickListener = null
        }

        // Clean up native ads
        adapter?.let {
            destroyNativeAds(it.items)
        }
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ThemeHomeBinding =
        ThemeHomeBinding.inflate(inflater, container)

    /**
     * Wraps a function as a LiveData observer. equals and hashCode follow the wrapped function, so
     * two wrappers of the same function compare equal. LiveData matches observers by equality when
     * adding and removing them, so such wrappers count as one observer.
     */
    class FunctionObserver(callback: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
        private val function: Function1<Any?, Any?> = callback

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == other.functionDelegate
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
