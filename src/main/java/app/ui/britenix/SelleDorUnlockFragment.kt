/*
 * A dialog fragment that shows a horizontal two-entry list built from the activity-scoped view
 * model's selectable items, above a subtitle whose look follows the selection count. onPrepareView
 * fills the adapter and wires the item callback, the subtitle click and the ad-cover observer.
 * onLoadData observes selectCount, so every count change reruns updateSelectTip. Because the view
 * model belongs to the activity, the selection state is shared with the activity and its other
 * fragments.
 */
package app.ui.britenix

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import raltetor.AdCoverManager
import ad.control.BaseNativeAdStrategy
import wallpaper.log.UnlockNa
import app.selledor.ui.SelleDorPopAdapter
import app.common.resource.setThrottledClickListener
import app.ui.base.BaseDialogFragment
import app.ui.binding.HorizontalListBinding
import selledor.select.SelleDorSelectItem
import selledor.viewmodel.SelleDorViewModel
import biz.jallevan.mobileads.MultiActionRunnable
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.callbacks2.ClickListener
import track.logEvent
import androidx.recyclerview.widget.RecyclerView

class SelleDorUnlockFragment : BaseDialogFragment<HorizontalListBinding>() {
    override fun getAdProvider(): BaseNativeAdStrategy = UnlockNa.EVENT
    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    val viewModel by activityViewModels<SelleDorViewModel>()
    /**
     * Public because WallSelectionListener reaches this adapter through the fragment when it
     * changes the fold state.
     */
    val wallAdapter = SelleDorPopAdapter()

    override fun onLoadData() {
        viewModel.selectCount.observe(this) {
            updateSelectTip()
        }
    }

    override fun onPrepareView() {
        // WallSelectionListener casts its host to this fragment in its item callbacks, so this
        // fragment must be the host passed here.
        wallAdapter.callback = WallSelectionListener(this)
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = wallAdapter
        }
        // If selectItems has no list yet, the adapter keeps its old entries and only the tip is
        // refreshed.
        viewModel.selectItems.value?.let {
            val allItem = SelleDorSelectItem(it, true)
            // The all entry starts selected while at least one item is unselected: with 3 items
            // and 2 selected, 2 != 3 gives true, and with 3 of 3 it gives false. onFoldChanged
            // later reuses this flag for the fold state.
            allItem.selected = it.count { item -> item.isSelect } != it.size
            val noneItem = SelleDorSelectItem(it, false)
            wallAdapter.items.apply {
                clear()
                add(allItem)
                add(noneItem)
            }
            // Both entries were replaced, so the whole list is redrawn rather than single
            // positions.
            wallAdapter.notifyDataSetChanged()
        }
        updateSelectTip()
        // Only API 26 and above force a single title line; older versions keep the layout's own
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding!!.titleText.setLines(1)
        }
        binding!!.subtitleText.setThrottledClickListener(listener = ClickListener(this, 2))
        // The listener toggles binding.adContainer as covers come and go, and viewLifecycleOwner
        // is the owner handed to the manager with it.
        AdCoverManager.addObserver(viewLifecycleOwner, AdVisibilityListener(this))
    }

    /**
     * Runs from the selectCount observer and at the end of onPrepareView, and needs a non-null
     * binding. A null count is treated as 0.
     */
    fun updateSelectTip() {
        val count = viewModel.selectCount.value ?: 0
        // Count 2 makes the subtitle fully opaque and shows contentLayout. Count 1 only dims the
        // subtitle to 0.5 and never hides a contentLayout that is already shown.
        if (count > 1) {
            binding!!.subtitleText.alpha = 1f
            ViewVisibilityUtils.show(binding!!.contentLayout)
        } else {
            binding!!.subtitleText.alpha = 0.5f
        }
        if (wallAdapter.items.isNotEmpty()) {
            // With count 0 or below, the first entry (the all entry) is forced to selected. Either
            // way the list is redrawn so the entries reflect the current item flags.
            if (count <= 0) {
                wallAdapter.items.firstOrNull()?.run {
                    (this as SelleDorSelectItem).selected = true
                }
                wallAdapter.notifyDataSetChanged()
            } else {
                wallAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the frameless style
        // and theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
        // Logs the select_show event once per fragment creation, with a spec built from the
        // current view model state.
        logEvent(
            layout = "selledor",
            item = "select_show",
            spec = viewModel.buildTrackSpec(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the runnable until the view's message queue reaches it, after the current
        // view-creation pass.
        view.post(MultiActionRunnable(2, this, view))
    }

    /**
     * attachToParent is false because the fragment machinery adds the returned view to the
     * container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HorizontalListBinding = HorizontalListBinding.inflate(inflater, container, false)
}
