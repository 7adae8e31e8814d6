/*
 * Submits the report chosen in ReportDialogFragment when its title text is clicked. It checks
 * connectivity and that a row is selected, then swaps the title for a loading bar. It awaits
 * DatasetRemoteDataSource.submitFeedback on the fragment's lifecycleScope and shows the result in
 * a toast. On success it also tells the fragment's listener, and in every case that reaches the
 * request it dismisses the dialog.
 */
package app.ui.report

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.ReportListBinding
import kotlinx.coroutines.launch
import app.data.remote.DatasetRemoteDataSource
import e90.ToastUtils
import com.bralerix.utils.app.NetworkUtils

class ReportClickListener(
    private val fragment: ReportDialogFragment,
    private val resourceType: String?,
    private val resourceKey: String?,
    private val resourceContent: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val listener = fragment.listener
        // These values come from prepareView's getString calls, which use an empty default, and
        // are read once per click before the coroutine starts.
        val type = resourceType!!
        val key = resourceKey!!
        val content = resourceContent!!
        fragment.lifecycleScope.launch {
            if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                ToastUtils.show(R.string.error_internet)
                return@launch
            }
            // selectedItem returns the first item whose isSelected is true; prepareView preselects
            // index 0, so a selection normally exists before any tap.
            val selected = fragment.adapter.items.selectedItem()
            if (selected == null) {
                ToastUtils.show(R.string.error_internet)
                return@launch
            }
            val item = selected.second
            val binding = fragment.binding!! as ReportListBinding
            ViewVisibilityUtils.hide(binding.titleText)
            ViewVisibilityUtils.show(binding.loadingBar)
            val rv = DatasetRemoteDataSource.submitFeedback(
                item.text,
                type,
                key,
                content
            )
            (fragment.binding as ReportListBinding?)?.let { ViewVisibilityUtils.hide(it.titleText) }
            (fragment.binding as ReportListBinding?)?.let { ViewVisibilityUtils.hide(it.loadingBar) }
            if (rv) {
                fragment.listener?.onReportSelected(selected.second.text)
                ToastUtils.show(R.string.report_item_toast)
            } else {
                ToastUtils.show(R.string.error_internet)
            }
            // Dismissal runs after success and failure alike, and state loss is allowed because
            // this may run after the fragment's state has been saved.
            fragment.dismissAllowingStateLoss()
        }
    }
}
