package com.quaberia.diy.theme.complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.j0_2
import app.common.resource.EventObserver
import app.diy.callback.ClickListener
import app.diy.callback.DiyUnlockAdapter
import app.diy.callback.UnlockItemListener
import app.theme.adapter.DelegatingFunction1
import app.theme.group.ResultFunction
import app.theme.group.ThemeCallbackLambda
import app.ui.base.BaseDialogFragment
import app.ui.binding.DiyUnlockDialogBinding
import app.wallpaper.detail.ThemeActionLambda
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import recommend.RecommendCallback

/**
 * The theme maker's unlock sheet over the complete page: the made theme's parts are listed, a
 * click on a locked part runs the host's rewarded unlock (DelegatingFunction1 kind 1), and the
 * apply button opens the save page with the parts unlocked so far (ClickListener kind 0).
 * Its state is the host's [DiyUnlockSharedViewModel].
 */
class DiyUnlockDialog : BaseDialogFragment<DiyUnlockDialogBinding>() {

    val viewModel: DiyUnlockSharedViewModel by activityViewModels()

    var adapter: DiyUnlockAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DiyUnlockDialogBinding =
        DiyUnlockDialogBinding.inflate(inflater, container, false)

    override fun onPrepareView() {
        val binding = binding ?: return
        adapter = DiyUnlockAdapter(requireActivity(), false, object : UnlockItemListener {
            override fun onUnlockItem(item: DiyUnlockItem) {
                if (!item.hasUnlocked) DelegatingFunction1(requireActivity(), 1).invoke(item)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.btnApply.setOnClickListener(ClickListener(this, 0))
    }

    override fun onLoadData() {
        viewModel.unlockItems.observe(viewLifecycleOwner) { ResultFunction(this, 2).invoke(it) }
        viewModel.typeUnlockEvent.observe(viewLifecycleOwner, EventObserver { j0_2(this, 3).invoke(it) })
        // The part whose unlock started shows its loading state.
        viewModel.intEvent.observe(viewLifecycleOwner, EventObserver { RecommendCallback(this, 1).invoke(it) })
        viewModel.refresh.observe(viewLifecycleOwner) { ThemeCallbackLambda(this, 3).invoke(it) }
    }

    /**
     * The host's refresh: once every part is unlocked the sheet shows only the apply button.
     */
    fun refreshUnlockState() {
        adapter?.notifyDataSetChanged()
        if (viewModel.isAllUnlocked()) {
            ThemeActionLambda(this, 4).invoke(null)
        } else {
            updateUnlockState()
        }
    }

    /**
     * The unlock controls show while a part is locked; the apply button once any part is unlocked.
     */
    fun updateUnlockState() {
        val binding = binding ?: return
        val locked = !viewModel.isAllUnlocked()
        binding.llUnlockNumber.isVisible = locked
        binding.layoutUnlock.root.isVisible = locked
        binding.btnApply.isVisible = viewModel.unlockedTypes.isNotEmpty()
    }
}
