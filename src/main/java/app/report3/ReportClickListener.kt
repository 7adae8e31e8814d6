/*
 * Handles a tap on the report dialog's submit view by checking the network and the chosen option,
 * showing a loading state, sending the feedback through DatasetRemoteDataSource and then
 * dismissing the dialog. It works directly on the given fragment's adapter, binding and
 * lifecycleScope.
 */
package app.report3

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bralerix.utils.app.NetworkUtils
import e90.ToastUtils
import app.data.remote.DatasetRemoteDataSource
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import kotlinx.coroutines.launch

class ReportClickListener(
    val fragment: ReportDialogFragment,
    val resourceType: String?,
    val resourceKey: String?,
    val resourceContent: String?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener is told before any check, so it is called even when no request is sent.
        fragment.reportListener?.onReportStart()
        // All three values must be non-null or the click throws; the dialog passes empty strings
        // when its arguments lack a key.
        val type = resourceType!!
        val key = resourceKey!!
        val content = resourceContent!!
        // The work runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before the request returns.
        fragment.lifecycleScope.launch {
            val context = fragment.requireContext()
            if (!NetworkUtils.isNetworkConnected(context)) {
                ToastUtils.showToast(R.string.error_internet)
                return@launch
            }
            // With no option selected nothing is sent and the dialog stays open.
            val selected = fragment.adapter.findFirstSelected() ?: run {
                ToastUtils.showToast(R.string.error_internet)
                return@launch
            }
            val index = selected.first
            val option = selected.second
            fragment.reportBinding!!.titleText.gone()
            fragment.reportBinding!!.loadingBar.visible()
            val success = DatasetRemoteDataSource.submitFeedback(
                option.text,
                type,
                key,
                content
            )
            // The view may already be destroyed once the request returns
            fragment.reportBinding?.titleText?.gone()
            fragment.reportBinding?.loadingBar?.gone()
            if (success) {
                ToastUtils.showToast(R.string.report_item_toast)
            } else {
                ToastUtils.showToast(R.string.error_internet)
            }
            // Dismisses whether or not the request succeeded; allowing state loss lets this run
            // even after the fragment's state has been saved.
            fragment.dismissAllowingStateLoss()
        }
    }

}
