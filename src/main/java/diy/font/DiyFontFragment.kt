/*
 * Shows a grid of DIY fonts backed by DiyFontViewModel and FontAdapter. onPrepareView creates the
 * adapter and attaches its FontSelectHandler before the recycler is set up. onLoadData then
 * observes the loading state, the empty state, the font list and download results. saveState and
 * initData carry the selected row index across recreation under a single bundle key.
 */
package diy.font

import ai.velvovo.CallbackDispatcher
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.callbacks.PageDataHandler
import app.ui.callbacks.UiEventHandler
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.unity3d.ads.core.data.repository.b_2
import diy.res.ui.BaseDiyResFragment

class DiyFontFragment : BaseDiyResFragment() {

    val viewModel : DiyFontViewModel by viewModels()
    var lastSelectedPosition = -1
    lateinit var fontAdapter : FontAdapter

    override fun onLoadData() {
        super.onLoadData()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. An
        // empty result swaps in the error view, and the retry action calls loadFonts again.
        viewModel.loading.observe(viewLifecycleOwner) { PageDataHandler(this, 10).invoke(it) }
        viewModel.empty.observe(viewLifecycleOwner) { isEmpty -> if (isEmpty) showError() else hideError() }
        viewModel.fontList.observe(viewLifecycleOwner) { b_2(this, 8).invoke(it) }
        viewModel.downloadResult.observe(viewLifecycleOwner) { CallbackDispatcher(this, 6).invoke(it) }
        setupRetry { viewModel.loadFonts() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lastSelectedPosition = savedInstanceState?.getInt("last_select_font_position", -1) ?: -1
    }

    override fun onPrepareView() {
        // fontAdapter must be assigned here, because the span lookup and saveState both read this
        // lateinit field.
        viewModel.preFontItem = arguments?.getParcelable<DiyResourceItem>("pre_diy")
        fontAdapter = FontAdapter(requireActivity())
        fontAdapter.selectListener = FontSelectHandler(this)
        setupRecyclerView { UiEventHandler(this@DiyFontFragment, 10).invoke(this) }
    }

    override fun configureLayoutManager(layoutManager: GridLayoutManager) {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = fontAdapter.getItemViewType(position)
                // Section titles and the loading row span the full grid width, while each font
                // cell takes one span.
                val spanCount = if (viewType == FontAdapter.TYPE_FONT_TITLE || viewType == FontAdapter.TYPE_CONTENT_LOADING) {
                    this@DiyFontFragment.spanCount
                } else {
                    1
                }
                return spanCount
            }
        }
    }

    override fun saveState(outState: Bundle) {
        var selectPosition = -1
        // Stores the index of the first selected font, or -1 when no font is selected.
        for ((index, item) in fontAdapter.items.withIndex()) {
            if (item is DiyFontInfoItem && item.isSelect) {
                selectPosition = index
                break
            }
        }
        outState.putInt("last_select_font_position", selectPosition)
    }

    internal fun notifySelected(item: DiyFontInfoItem?) {
        // isAuto copies viewModel.loaded. FontSelectHandler clears that flag before it selects a
        // downloaded font, so a tap on such a font passes false here.
        item?.isAuto = viewModel.loaded
        listener?.onFontSelected(item)
    }

}
