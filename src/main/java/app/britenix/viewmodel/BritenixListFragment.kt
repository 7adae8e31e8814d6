/*
 * Shows the britenix items of one type and category as a paged list, with ads mixed in.
 * `newInstance` packs the type, category key and source into arguments. `onCreate` reads them
 * back, hands them to `BritenixListViewModel` and starts loading ads. The view model's `itemsData`
 * feeds `BritenixListAdapter`. Scrolling asks for more sections near the end and fills fully
 * visible ad placeholders once scrolling stops. Adapter callbacks open screens or confirm a
 * delete, and EventBus messages unlock or relock items in the shared list.
 */
package app.britenix.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ads.AdLoaderFormats
import ads.AdLoaderConfigs as AdPolicy
import adchannel.ChannelType as AdSequenceHelper
import ads.RewardAdFactory as AdSession
import ads.BannerAdFactory
import ads.InterstitialAdFactory
import ads.SplashAdTracker
import base.BindingFragment
import android.viewbinding.base.ViewFinder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.britenix.preview.BritenixPreviewActivity
import com.bralerix.ui.weiget.StatusPageView
import raltetor.AdCoverManager
import databinding.FragmentKaomojiListBinding
import dialog.GeneralDialogFragment
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.ActivityLauncher
import navigation.IntentExtras

class BritenixListFragment : BindingFragment<FragmentKaomojiListBinding>() {
    private var categoryKey: String? = null
    private val viewModelDelegate = viewModels<BritenixListViewModel>()
    /**
     * Stays 1 until `onCreate` reads the argument, and it picks the ad factories and default
     * screen used below.
     */
    var britenixType: Int = 1
    val listAdapter: BritenixListAdapter = BritenixListAdapter()
    /**
     * Empty when no source was passed; it is forwarded into every screen opened from the list.
     */
    private var source: String = ""

    companion object {
        /**
         * The argument keys written here are the ones `onCreate` reads back, so a new argument
         * needs both sides changed together.
         */
        fun newInstance(britenixType: Int, categoryKey: String, source: String): BritenixListFragment {
            val fragment = BritenixListFragment()
            val args = Bundle()
            args.putString("tab_britenix_category", categoryKey)
            args.putInt("tab_britenix_type", britenixType)
            args.putString("key_source", source)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The first call creates the view model scoped to this fragment, and later calls return that
     * same instance.
     */
    fun getViewModel() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        categoryKey = arguments?.getString("tab_britenix_category")
        // The default of 1 covers a missing key, and the elvis covers a fragment created without
        // arguments.
        britenixType = arguments?.getInt("tab_britenix_type", 1) ?: 1
        source = arguments?.getString(IntentExtras.KEY_SOURCE) ?: ""
        // This must run before `onLoadData` calls `fetchSections`, so the first request already
        // has the type and key; a missing category becomes "".
        getViewModel().initTypeAndKey(britenixType, categoryKey ?: "")

        // Ads for this type start loading before the list exists, so they may be ready when the
        // first placeholders scroll into view.
        AdSequenceHelper.get(britenixType).loadAd(requireActivity())
        AdSession.get(britenixType).load(requireActivity())
        BannerAdFactory.get(britenixType).preloadAd(requireActivity())
    }

    override fun onLoadData() {
        // Each emission replaces the adapter's whole list; the ad, unlock and delete paths below
        // all change the list through this stream.
        getViewModel().itemsData.observe(this, Observer {
            listAdapter.submitList(it)
        })
        getViewModel().isLoadingData.observe(this, Observer {
        })
        getViewModel().isEmptyData.observe(this, Observer {
        })
        getViewModel().hasErrorData.observe(this, Observer {
        })
        getViewModel().nextIndexData.observe(this, Observer {
        })
        // Asks for the first page, and the same call later serves paging and retry.
        getViewModel().fetchSections()
        // This registration is undone only in `onDestroy`.
        EventBus.getDefault().register(this)
        val stickerLoadingLifecycle = viewLifecycleOwner
        // The observer is bound to the view lifecycle, so it goes away with the view; the
        // `isHidden` checks keep a hidden fragment from changing its adapter.
        AdCoverManager.addObserver(stickerLoadingLifecycle, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (!isHidden) {
                    listAdapter.setAdsVisible(false)
                }
            }
            override fun onCoverHidden() {
                if (!isHidden) {
                    listAdapter.setAdsVisible(true)
                }
            }
        })
    }

    override fun onPrepareView() {
        binding.recyclerList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        binding.recyclerList.adapter = listAdapter
        binding.recyclerList.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                // `isAdded` is checked because `binding` and the activity are used below and the
                // listener can still fire while the fragment is being detached.
                if (isAdded && newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = binding.recyclerList.layoutManager
                    if (lm is androidx.recyclerview.widget.LinearLayoutManager) {
                        var firstVisible = lm.findFirstCompletelyVisibleItemPosition()
                        val lastVisible = lm.findLastCompletelyVisibleItemPosition()
                        // When no row is fully visible, both positions are -1, so the loop runs
                        // once and the bounds check skips it; with 2 and 4 it visits 2, 3 and 4.
                        if (firstVisible <= lastVisible) {
                            // Swap fully visible ad placeholders for loaded native ads
                            while (true) {
                                // Guards against -1 and against a position past the end of the
                                // adapter's current list.
                                if (firstVisible >= 0 && firstVisible < listAdapter.itemCount) {
                                    val item = listAdapter.currentList[firstVisible]
                                    if (item is BritenixPlaceholderItem) {
                                        // The view model puts a loaded ad of this type in the
                                        // placeholder's place; with none ready it stays for the
                                        // next idle scroll.
                                        getViewModel().updateItemAd(firstVisible, britenixType)
                                    }
                                }
                                if (firstVisible == lastVisible) break
                                firstVisible++
                            }
                        }
                    }
                    // After each stop, the ad helper for this type is asked to load again so that
                    // later placeholders have an ad waiting.
                    activity?.let { AdSequenceHelper.get(britenixType).loadAd(it) }
                }
            }

            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // With 20 items and the last visible at 19, 20 - 19 = 1 is under 2, so a downward
                // scroll (dy > 0) asks for the next sections.
                if (layoutManager.itemCount - lastVisible < 2 && dy > 0) {
                    getViewModel().fetchSections()
                    AdSequenceHelper.get(britenixType).loadAd(requireActivity())
                }
            }
        })
        listAdapter.listener = object : ItemActionCallback {
            // Hands the adapter this fragment's view model, so its rows act on the same state the
            // list is drawn from.
            override fun getViewModel() = this@BritenixListFragment.getViewModel()

            // Action 1 opens an item, 3 opens its preview, and 2 asks before deleting it; any
            // other code is ignored.
            override fun onItemAction(type: Int, item: BritenixViewItem) {
                when (type) {
                    1 -> {
                        var destActivity: Intent? = null
                        val ctx = requireActivity()
                        // An item without a key is still opened, using an empty key.
                        val key = item.key ?: ""
                        val stickerType = item.britenixType

                        // Type 1 items open the content screen; all other types open the detail
                        // screen, which also gets the type.
                        if (stickerType == 1) {
                            destActivity = Intent(ctx, BriteNixContentActivity::class.java)
                            IntentExtras.putSource(destActivity, source)
                            destActivity.putExtra("res_key", key)
                        } else {
                            destActivity = Intent(ctx, BritenixDetailActivity::class.java)
                            IntentExtras.putSource(destActivity, source)
                            destActivity.putExtra("res_key", key)
                            destActivity.putExtra("res_type", stickerType)
                        }

                        if (destActivity != null) {
                            ctx.startActivity(destActivity)
                        }
                    }
                    3 -> {
                        val ctx = context
                        // `context` is null once the fragment is detached, so the tap is dropped
                        // instead of building an intent.
                        if (ctx == null) return
                        val key = item.key ?: ""
                        val stickerType = item.britenixType
                        val intent = BritenixPreviewActivity.createIntent(ctx, key, stickerType, source)
                        ActivityLauncher.start(this@BritenixListFragment, intent)
                    }
                    2 -> {
                        // The dialog is set up through static setters on `GeneralDialogFragment`,
                        // so they must all run before `create()`.
                        val confirmMsg = getString(R.string.britenix_delete_confirm)
                        GeneralDialogFragment.setContent(confirmMsg)
                        val cancelBtn = getString(R.string.dialog_cancel)
                        GeneralDialogFragment.setNegative(cancelBtn)
                        GeneralDialogFragment.setNegativeClick { }
                        val deleteBtn = getString(R.string.action_delete)
                        GeneralDialogFragment.setPositive(deleteBtn)
                        GeneralDialogFragment.setPositiveColor(R.color.font_create_positive_text_color)
                        // Only the positive button deletes; the negative click does nothing beyond
                        // closing.
                        GeneralDialogFragment.setPositiveClick {
                            getViewModel().delete(item)
                        }
                        val confirmDialog = GeneralDialogFragment.create()
                        confirmDialog.showSafely(childFragmentManager, "delete_confirm")
                    }
                    else -> {}
                }
            }
        }
        // The status page's retry repeats the same fetch used for the first load and for paging.
        binding.statusPage.setRetryListener {
            getViewModel().fetchSections()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: android.view.ViewGroup?): FragmentKaomojiListBinding {
        // The binding is built by hand: the root is cast to `FrameLayout`, and `rvList` and
        // `statusView` must both exist or a `NullPointerException` names the missing id.
        val emptyViewHolder = inflater.inflate(R.layout.fragment_britenix_list, container, false)
        val mergedListView = ViewFinder.findChildViewById(R.id.rvList, emptyViewHolder) as androidx.recyclerview.widget.RecyclerView?
        if (mergedListView != null) {
            val unlockBannerView = ViewFinder.findChildViewById(R.id.statusView, emptyViewHolder) as StatusPageView?
            return if (unlockBannerView != null) {
                FragmentKaomojiListBinding(emptyViewHolder as FrameLayout, mergedListView, unlockBannerView)
            } else {
                throw NullPointerException("Missing required view with ID: ${emptyViewHolder.resources.getResourceName(R.id.statusView)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${emptyViewHolder.resources.getResourceName(R.id.rvList)}")
        }
    }

    override fun logVisibility(isVisible: Boolean) {
        super.logVisibility(isVisible)
        // Each time the fragment becomes visible, every ad format for this britenix type is
        // preloaded again.
        if (isVisible) {
            // Nothing is loaded when the fragment has no activity at that moment.
            activity?.let { act ->
                AdSession.get(this.britenixType).load(act)
                BannerAdFactory.get(this.britenixType).preloadAd(act)
                SplashAdTracker.get(this.britenixType).preloadAd(act)
                InterstitialAdFactory.get(this.britenixType).preloadAd(act)
                AdLoaderFormats.get(this.britenixType).load(act)
                AdPolicy.get(this.britenixType).load(act)
            }
        }
    }

    override fun onDestroyView() {
        // Ad items in the current list are destroyed before the view goes. One try wraps the whole
        // `forEach`, so an exception stops it, and the ads after the failing one are not
        // destroyed.
        val adapter = listAdapter
        if (!adapter.currentList.isEmpty()) {
            val loadingAds = adapter.currentList.filterIsInstance<BritenixAdViewItem>()
            if (loadingAds.isNotEmpty()) {
                try {
                    loadingAds.forEach { it.ad?.destroy() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in `onLoadData`.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivery on the main thread lets the handler set `itemsData` and notify the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMsg: MessageEvent) {
        if (eventMsg.type == 48) {
            // Events of this type whose payload is not a BritenixViewItem are ignored.
            val item = eventMsg.payload as? BritenixViewItem ?: return
            getViewModel().unlock(item)
        }
        if (eventMsg.type == 51) {
            // A payload that is not a String ends the handler, and an empty key changes nothing.
            val key = eventMsg.payload as? String ?: return
            getViewModel().itemsData.value?.let { items ->
                val newList = items.toMutableList()
                if (key.isNotEmpty()) {
                    // Only the first item with a matching key is relocked.
                    val found = newList.firstOrNull { it is BritenixViewItem && it.key == key }
                    if (found != null && found is BritenixViewItem) {
                        // The matching item is relocked in place, the view model publishes the
                        // list again, and a follow-up event carries the item's britenix type.
                        found.unlocked = false
                        getViewModel().itemsData.value = newList
                        // The item was changed in place, so the new list may hold the same
                        // instance. The row is found by identity and rebound explicitly.
                        val shownIndex = listAdapter.currentList.indexOfFirst { it === found }
                        if (shownIndex >= 0) listAdapter.notifyItemChanged(shownIndex)
                        EventBus.getDefault().post(MessageEvent(49, found.britenixType))
                    }
                }
            }
        }
    }
}
