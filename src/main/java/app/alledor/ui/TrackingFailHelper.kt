/*
 * Turns a successful image pick into a switch to AlleDorEditActivity. AlleDorLauncher registers it
 * for pickLauncher results, and openPicked also calls it directly with a made-up RESULT_OK result
 * that carries the uri. It reads the selected and listed features from the detail activity's view
 * model and logs an upload event. It then starts the editor with the reordered list and the image
 * uri, and finishes the detail activity.
 */
package app.alledor.ui

import adtracking.TrackingFailure
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import app.di.Supplier
import ok.n_2
import ok.r
import track.logEvent
import xj.m0_2

class TrackingFailHelper(val host: Any) : ActivityResultCallback<ActivityResult>, Supplier<Any>, r.f_2<n_2> {

    override fun get(): Any = "Dispatching tracking fail to server - " + (host as TrackingFailure)

    // Scores 1 when the item's type matches the host's type or its alternative and c(host, false) holds.
    override fun a(item: n_2): Int {
        val format = host as m0_2
        val mimeType = item.b_5
        return if ((mimeType == format.l || mimeType == r.b(format)) && item.c(format, false)) 1 else 0
    }

    override fun onActivityResult(result: ActivityResult) {
        val launcher = host as AlleDorLauncher
        // -1 is Activity.RESULT_OK; any other code, or a missing uri, presenter, feature list or
        // selection, ends the call without effect.
        if (result.resultCode == -1) {
            val data = result.data?.data
            if (data != null) {
                val presenter = launcher.detailPresenter
                if (presenter != null) {
                    val activity = presenter.activity
                    val list = activity.viewModel.featureListView.value
                    if (list != null) {
                        val item = activity.viewModel.selectedFeatureView.value
                        if (item != null) {
                            val viewModel = activity.viewModel
                            val spec = viewModel.buildTrackSpec()
                            spec.putExtra("rs_type", viewModel.extraTag)
                            logEvent("alledor_image", "upload", spec)
                            // The selected feature goes first, followed by all other features.
                            val features = ArrayList<AiPicToPicFeatureItem>()
                            features.add(item)
                            for (feature in list) {
                                // Matching on both featureDesc and featureStyle keeps the
                                // selection from appearing twice: selection A with list [B, A, C]
                                // gives [A, B, C].
                                if (feature.featureDesc == item.featureDesc && feature.featureStyle == item.featureStyle) {
                                    continue
                                }
                                features.add(feature)
                            }
                            AlleDorEditActivity.Companion.start(
                                activity,
                                features,
                                data,
                                activity.viewModel.pageName,
                                activity.viewModel.source
                            )
                            // Finishing after the start means back from the editor does not return
                            // to the detail screen.
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
