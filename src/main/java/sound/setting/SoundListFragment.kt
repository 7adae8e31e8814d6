/*
 * Shows sounds in a two-column grid backed by SoundListAdapter2, where native-ad rows span both
 * columns. onPrepareView builds the adapter and grid and starts the initial load. onLoadData
 * observes the ViewModel's loading flag, item list, events and refresh signal. The adapter field
 * is shared with SoundSpanSizeLookup, which reads view types from it. Native ads held in the
 * adapter's items are destroyed when the view goes away.
 */
package sound.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ad.control.destroyNativeAds
import app.ui.base.BaseCompatFragment
import ads.bridge.ObjectAdapter
import sound.setting.SoundClickHandler
import app.ui.binding.FrameStatusListBinding
import app.stats.event.SdDetailEnterEvent
import app.stats.event.SdFeedNabEvent
import app.sound.ui.SoundListAdapter2
import app.sound.viewmodel.SoundListViewModel

class SoundListFragment : BaseCompatFragment<FrameStatusListBinding>() {
    // Cached reference to the RecyclerView adapter for convenient access.
    var adapter: SoundListAdapter2? = null

    // ViewModel scoped to this fragment.
    val viewModel: SoundListViewModel by viewModels()

    override fun onLoadData() {
        // Toggle the status page with the loading state.
        viewModel.loadingFlagData.observe(viewLifecycleOwner) { loading ->
            binding!!.statusPageView.setLoadingVisible(loading)
        }

        // Push sound data to the adapter whenever the source changes.
        viewModel.soundItemsData.observe(viewLifecycleOwner) { list ->
            adapter?.apply {
                // The adapter's list is replaced in place; if no adapter exists yet, the update is
                // skipped.
                items.clear()
                items.addAll(list)
                // A full redraw is used because the whole list changes at once, with no per-item
                // notifications.
                notifyDataSetChanged()
            }
        }

        // Handle UI events emitted by the ViewModel.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SoundListViewModel.FeedbackEvent -> viewModel.sendFeedback(requireContext())
                is SoundListViewModel.ChoiceEvent -> event.themeItem.onSoundCombChoose(requireActivity())
            }
        }

        // Redraw the list when the ViewModel asks for it.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
    }

    override fun onPrepareView() {
        val context = requireActivity()
        adapter = SoundListAdapter2(context).apply {
            // Both listeners receive this fragment as their host.
            adRequestListener = ObjectAdapter(this@SoundListFragment)
            adHandler = SoundClickHandler(this@SoundListFragment)
        }
        // Native ads span both grid columns.
        val lookup = SoundSpanSizeLookup(this)
        binding!!.recyclerView.apply {
            // With two columns per row, the lookup gives native-ad rows span 2 and every other
            // item span 1.
            layoutManager = GridLayoutManager(context, 2).apply { spanSizeLookup = lookup }
            // The qualified name is required, since a plain adapter inside apply would resolve to
            // the RecyclerView's own property.
            adapter = this@SoundListFragment.adapter
        }
        // Retry from the status page re-runs the same initial load.
        binding!!.statusPageView.setRetryListener { viewModel.loadInitial() }
        viewModel.loadInitial()
    }

    override fun logVisibility(visible: Boolean) {
        super.logVisibility(visible)
        // Refreshing the current sound, sending the enter event and loading the ad happen only
        // when the fragment becomes visible.
        if (visible) {
            adapter?.refreshCurrentSound(true)
            val c = requireActivity()
            SdDetailEnterEvent.instance.send(c)
            SdFeedNabEvent.instance.loadAdWithType(c)
        }
    }

    override fun onDestroyView() {
        // Native ads in the item list are released before the view is torn down.
        adapter?.let { destroyNativeAds(it.items) }
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): FrameStatusListBinding {
        // Passing false keeps the inflated view detached from root.
        return FrameStatusListBinding.inflate(inflater, root, false)
    }

    companion object
}
