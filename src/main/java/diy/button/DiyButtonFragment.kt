/*
 * Hosts the button style picker: it builds a DiyButtonAdapter, lays it out in a grid and fills it
 * from DiyButtonViewModel's LiveData. A tap on a downloaded button selects it at once; other
 * buttons are downloaded first and selected when downloadResult returns their ButtonInfo. Each new
 * button list replaces the adapter contents. If the previous selection is gone, a new one is
 * chosen on the first visit from the first usable button, later from the saved id, or else from
 * the data's own flags. Each selection goes out through reportItemSelected, and the selected key
 * is kept in the saved state bundle.
 */
package diy.button

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.bralerix.data.model.Item
import android.view.View
import app.torrazo.DiyTrackHelper
import diy.res.ui.BaseDiyResFragment

class DiyButtonFragment : BaseDiyResFragment() {

    companion object {
        private const val LAST_SELECT_ID = "last_select_id"
    }

    internal val viewModel by viewModels<DiyButtonViewModel>(factoryProducer = { defaultViewModelProviderFactory })

    /**
     * initData restores this key from saved state; an empty value means there was no earlier
     * selection.
     */
    internal var lastSelectedId: String = ""

    lateinit var buttonAdapter: DiyButtonAdapter
        private set

    override fun onPrepareView() {
        viewModel.resourceItem = arguments?.getParcelable("pre_diy")
        buttonAdapter = DiyButtonAdapter(requireActivity()).apply {
            listener = {
                if (it is DiyButtonItem) {
                    DiyTrackHelper.trackRsClick(1, "", it.title)
                    // A downloaded button is selected at once; any other is downloaded first and
                    // selected when downloadResult arrives.
                    if (it.status == DiyButtonItem.STATUS_DOWNLOADED || it.buttonInfo != null) {
                        updateSelection(it.key, false, null)
                        reportItemSelected(it)
                    } else {
                        // The flag is set directly rather than through updateLoading, so a button
                        // that was already loading keeps its spinner until updateSelection clears
                        // every loading flag.
                        it.hasLoading = true
                        notifyDataSetChanged()
                        viewModel.downloadButton(it)
                    }
                }
            }
        }
        setupRecyclerView { adapter = buttonAdapter }
    }

    override fun configureLayoutManager(layoutManager: GridLayoutManager) {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = buttonAdapter.getItemViewType(position)
                // 0, 2 and 3 are the adapter's title, header and loading types, which fill the
                // whole row; button cells take one span.
                return if (type == 0 || type == 2 || type == 3) {
                    spanCount
                } else {
                    1
                }
            }
        }
    }

    override fun onLoadData() {
        super.onLoadData()
        viewModel.loading.observe(viewLifecycleOwner) { next ->
            // While loading, the list is hidden behind the status page's spinner.
            binding!!.recycler.visibility = if (next) View.GONE else View.VISIBLE
            showLoading(next)
        }
        viewModel.empty.observe(viewLifecycleOwner) { next ->
            // The empty state shows the status page's error view with its retry button.
            if (next) {
                binding!!.recycler.visibility = View.GONE
                showError()
            } else {
                hideError()
            }
        }
        viewModel.buttonList.observe(viewLifecycleOwner) { newItemList ->
            val oldItemList = buttonAdapter.items
            // The old contents are copied before the call because dispatchReceivedData clears and
            // refills the same items list.
            buttonAdapter.dispatchReceivedData(this, oldItemList.toList(), newItemList.toList())
        }


        // isRestore stores result.info on the matching item; a non-null info lets a later tap
        // select that button without downloading it again.
        viewModel.downloadResult.observe(viewLifecycleOwner) { result ->
            buttonAdapter.updateSelection(result.itemId, true, result.info)
            reportItemSelected(buttonAdapter.findSelectedItem())
        }
        setupRetry {
            viewModel.loadButtons()
        }
    }

    /**
     * 依据前后两个List尝试更新选择状态
     *
     * @param oldItemList 旧的 ButtonList
     * @param newItemList 新的 ButtonList
     */
    private fun DiyButtonAdapter.dispatchReceivedData(
        fragment: DiyButtonFragment, oldItemList: List<Item>, newItemList: List<Item>
    ) {
        // The selection is read before the list is replaced; the new items carry their own flags,
        // so only its key is compared afterwards.
        val item = findSelectedItem()
        items.clear()
        items.addAll(newItemList)
        notifyDataSetChanged()
        if (item != null) {
            // 有选择的 item（可能需要无操作, 或者恢复之前选择的 item）
            val found = newItemList.firstOrNull { newItem ->
                newItem is DiyButtonItem && newItem.key == item.key
            }
            // 检查新数据中是否存在之前选择的 item
            if (found == null) { // （可能需要恢复）
                selectButtonItem(fragment, oldItemList, newItemList)
            }
        } else { // 没有选择的 item，（可能需要更新）
            selectButtonItem(fragment, oldItemList, newItemList)
        }
    }

    /**
     * @param oldItemList 旧的 ButtonList
     * @param newItemList 新的 ButtonList
     */
    private fun DiyButtonAdapter.selectButtonItem(
        fragment: DiyButtonFragment, oldItemList: List<Item>, newItemList: List<Item>
    ) {
        if (oldItemList.isEmpty()) { // 进入该页面，默认选中第一个
            // The first button not keyed "0" is chosen; for [title, "0", "a", "b"] that is "a". If
            // none qualifies, control falls through to the fallback below.
            val firstItem = newItemList.firstOrNull { item ->
                item is DiyButtonItem && item.key != "0"
            } as? DiyButtonItem
            if (firstItem != null) {
                updateSelection(firstItem.key ?: "", false, null)
                fragment.reportItemSelected(firstItem)
                return
            }
        } else if (lastSelectedId.isNotEmpty()) {
            (newItemList.firstOrNull { item ->
                item is DiyButtonItem && item.key == lastSelectedId
            } as? DiyButtonItem)?.let { item ->
                updateSelection(item.key ?: "", false, null)
                fragment.reportItemSelected(item)
                return
            }
        }
        // Fallback: reports a button already flagged as selected in the new data, without changing
        // flags or repainting rows.
        newItemList.firstOrNull { item ->
            item is DiyButtonItem && item.hasSelect
        }?.let { item ->
            fragment.reportItemSelected(item as DiyButtonItem)
        }
    }

    override fun initData(bundle: Bundle?) {
        // A null bundle and a missing key both give an empty id.
        lastSelectedId = bundle?.getString(LAST_SELECT_ID, "") ?: ""
    }

    override fun saveState(outState: Bundle) {
        val keyId = buttonAdapter.findSelectedItem()?.key ?: ""
        outState.putString(LAST_SELECT_ID, keyId)
    }

    fun reportItemSelected(buttonItem: DiyButtonItem?) {
        // isAuto is taken from viewModel.isFetched before the item is passed on; a null item
        // reaches the listener as null.
        buttonItem?.isAuto = viewModel.isFetched
        listener?.onButtonSelected(buttonItem)
    }


}
