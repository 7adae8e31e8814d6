/*
 * Shows a dialog listing report reasons from R.array.report_item_list, with the first one
 * preselected, and wires titleText to a ReportClickListener that submits the chosen reason for the
 * resource named in the fragment arguments. The adapter lives as long as the fragment while the
 * binding follows the view, which is why reportBinding can be null. onCreate takes a
 * ReportListener from the host context when it implements one, and onStart sizes the window to the
 * screen width minus margins on both sides.
 */
package app.report3

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.ScreenMetrics
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.ReportListBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.report.ReportItem

class ReportDialogFragment : FullscreenDialogFragment<ReportListBinding>() {
    /**
     * Notified when the submit view is tapped, before any check or request.
     */
    interface ReportListener {
        fun onReportStart()
    }

    /** The dialog's binding, for the report button's listener. */
    val reportBinding: ReportListBinding?
        get() = binding

    /**
     * Filled in onCreate from the host context; being public, it can also be assigned directly,
     * and null means no one is notified.
     */
    var reportListener: ReportListener? = null

    val adapter = ReportOptionAdapter()

    companion object {}

    override fun prepareView() {
        // Without arguments nothing is set up, not even the click listener.
        val arguments = arguments ?: return
        // Missing keys fall back to empty strings, so the listener's non-null checks pass.
        val resourceType = arguments.getString("resource_type", "")
        val resourceKey = arguments.getString("resource_key", "")
        val resourceContent = arguments.getString("resource_content", "")
        binding!!.recyclerList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@ReportDialogFragment.adapter
        }
        // The first option starts out selected
        val reportItems = resources.getStringArray(R.array.report_item_list).mapIndexed { index, option ->
            ReportItem(index == 0, option)
        }
        // Replaces the list instead of appending, so running prepareView again does not duplicate
        // options.
        adapter.items.clear()
        adapter.items.addAll(reportItems)
        adapter.notifyDataSetChanged()
        binding!!.titleText.setOnClickListener(ReportClickListener(this, resourceType, resourceKey, resourceContent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
        if (context is ReportListener) {
            reportListener = context as ReportListener?
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.apply {
            attributes = attributes.apply {
                dimAmount = 0.5f
                // Example: a 16px margin gives 32px, so on a 1080px-wide screen the dialog is
                // 1048px wide.
                val sideMargin = resources.getDimensionPixelSize(R.dimen.general_dialog_margin_space_size) * 2
                width = ScreenMetrics.screenWidth - sideMargin
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReportListBinding {
        // Requested before inflation, since a window feature has to be requested before content is
        // added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return ReportListBinding.inflate(inflater, container)
    }
}
