/*
 * Shows a centred, cancelable dialog that lists the strings of R.array.report_item_list as
 * single-choice rows. prepareView reads the resource type, key and content from the arguments and
 * fills ReportItemAdapter with the first row preselected. It then attaches a ReportClickListener
 * to the title text, which submits the chosen row. That click listener reads listener and adapter
 * directly from this fragment, and the host context becomes the listener when it implements
 * OnReportSelectedListener.
 */
package app.ui.report

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.FullscreenDialogFragment
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.art.report.ReportItem
import android.viewbinding.base.RootProvider
import app.ui.binding.ReportListBinding
import app.common.resource.ScreenMetrics

class ReportDialogFragment : FullscreenDialogFragment<RootProvider>() {

    /**
     * Called with the chosen row's text, and only after a successful submission.
     */
    interface OnReportSelectedListener {
        fun onReportSelected(itemText: String)
    }

    val adapter = ReportItemAdapter()

    var listener: OnReportSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
        // A context is kept only when it implements the interface; otherwise listener stays as it
        // was, and success is shown by toast alone.
        val listener = context
        if (listener is OnReportSelectedListener) {
            this.listener = listener
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
        }
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            attributes.dimAmount = 0.5f
            // Window width is the screen width minus the margin on both sides, so a 1080 px screen
            // with a 48 px margin gives 984 px; the height wraps the content.
            val space = resources.getDimensionPixelSize(R.dimen.general_dialog_margin_space_size)
            attributes.width = ScreenMetrics.screenWidth - (space * 2)
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RootProvider {
        // Window features must be requested before content is added, so the request is made while
        // the binding is created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return ReportListBinding.inflate(inflater, container)
    }

    override fun prepareView() {
        // Without arguments the list stays empty and the title gets no click listener.
        val args = arguments ?: return
        val resourceType = args.getString(RESOURCE_TYPE, "")
        val resourceKey = args.getString(RESOURCE_KEY, "")
        val resourceContent = args.getString(RESOURCE_CONTENT, "")
        val binding = binding as ReportListBinding
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerList.adapter = adapter
        val items = resources.getStringArray(R.array.report_item_list)
            .mapIndexed { index, item -> ReportItem(index == 0, item) }
        val itemList = adapter.items
        itemList.clear()
        itemList.addAll(items)
        // The whole list was replaced, so a full refresh is needed.
        adapter.notifyDataSetChanged()
        binding.titleText.setOnClickListener(ReportClickListener(this, resourceType, resourceKey, resourceContent))
    }

    companion object {
        /**
         * Bundle keys read in prepareView; an absent key yields an empty string.
         */
        private const val RESOURCE_TYPE = "resource_type"
        private const val RESOURCE_KEY = "resource_key"
        private const val RESOURCE_CONTENT = "resource_content"
    }
}

// Returns the first selected item together with its position, or null if none is selected.
internal fun List<ReportItem>.selectedItem(): Pair<Int, ReportItem>? {
    forEachIndexed { index, item ->
        if (item.isSelected) return Pair(index, item)
    }
    return null
}
