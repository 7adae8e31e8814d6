/*
 * Hosts the effect list. It connects view model LiveData (loading, empty, the effect list and
 * download results) to EffectAdapter. Tapping an effect that is not already chosen marks it
 * loading and asks the view model to download it. A successful result selects the item and reports
 * it through the listener; a failure restores the previous selection and shows a toast.
 * effectAdapter is lateinit and is created in onPrepareView, so it must exist before any observer
 * fires or saveState runs.
 */
package diy.effect

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.bralerix.data.model.Item
import diy.res.ui.BaseDiyResFragment

class EffectFragment : BaseDiyResFragment() {
    val viewModel by viewModels<DiyEffectViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * Key of the last effect whose download succeeded, or "" when there is none. It blocks
     * re-downloading the current effect and is the selection restored after a failure.
     */
    var lastSelectedId = ""
    lateinit var effectAdapter: EffectAdapter

    override fun onLoadData() {
        super.onLoadData()
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { loading: Boolean ->
                showLoading(loading)
            }
        )
        viewModel.empty.observe(
            viewLifecycleOwner,
            Observer { if (it) showError() else hideError() }
        )
        viewModel.effects.observe(
            viewLifecycleOwner,
            { onEffectsLoaded(it) }
        )

        viewModel.downloadResults.observe(
            viewLifecycleOwner,
            Observer {
                // Results are matched by effect name. A result whose item is not in the adapter's
                // list is dropped.
                val (name, success) = it
                effectAdapter.items.filterIsInstance<ButtonEffectItem>().firstOrNull { item ->
                    item.name == name
                }?.also { item ->
                    if (success) {
                        effectAdapter.setSelectedKey(item.key)
                        lastSelectedId = item.key
                        selectItem(item)
                    } else {
                        // Reselecting the previous key also clears the loading flag on the failed
                        // item, because setSelectedKey resets isLoading on every row.
                        effectAdapter.setSelectedKey(lastSelectedId)
                        Toast.makeText(
                            requireContext(),
                            R.string.diy_down_res_failed,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        )

        setupRetry { viewModel.reloadEffects() }
    }

    override fun onPrepareView() {
        // Null when the arguments have no "pre_diy" entry.
        viewModel.diyResourceItem = arguments?.getParcelable("pre_diy")
        effectAdapter = EffectAdapter(requireActivity())
        effectAdapter.selectListener = { buttonItem: ButtonEffectItem ->
            if (buttonItem.key != lastSelectedId) {
                effectAdapter.setLoadingItem(buttonItem)
                viewModel.downloadEffectItem(buttonItem)
            }
        }
        setupRecyclerView {
            adapter = effectAdapter
        }
    }

    override fun configureLayoutManager(layoutManager: GridLayoutManager) {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With spanCount 4, a header or footer gets 4 and fills a whole row, while each effect
            // gets 1, giving four effects per row.
            override fun getSpanSize(position: Int): Int {
                // section header and loading footer take the full row
                when (effectAdapter.getItemViewType(position)) {
                    1, 2 -> return spanCount
                }
                return 1
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no saved state, the key falls back to "", meaning no prior selection.
        lastSelectedId = savedInstanceState?.getString("last_select_item_id", "") ?: ""
    }

    override fun saveState(outState: Bundle) {
        // Saves the key of the item that currently carries the selected flag, or "" if none does.
        outState.putString(
            "last_select_item_id",
            effectAdapter.getSelectedItem()?.key ?: ""
        )
    }

    /**
     * Replaces the whole list and rebinds every row. The first item that arrives already flagged
     * as selected is then reported through selectItem.
     */
    private fun onEffectsLoaded(items: List<Item>) {
        effectAdapter.items.clear()
        effectAdapter.items.addAll(items)
        effectAdapter.notifyDataSetChanged()
        items.find {
            it is ButtonEffectItem && it.isSelected
        }?.also { select ->
            selectItem(select as ButtonEffectItem?)
        }
    }

    /**
     * Copies the view model's hasLoaded onto the item before reporting it. A null item skips that
     * step and is passed on as is.
     */
    fun selectItem(item: ButtonEffectItem?) {
        if (item != null) {
            item.hasLoaded = viewModel.hasLoaded
        }
        listener?.onEffectSelected(item)
    }

    companion object {}
}
