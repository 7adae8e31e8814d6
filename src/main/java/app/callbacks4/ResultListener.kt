/*
 * Routes several unrelated callbacks through one class, choosing behaviour by the kind given at
 * construction and casting the stored target to the type that kind expects. An activity result
 * either carries a picked image Uri, which goes to an edit screen with a reordered feature list or
 * into the crop flow, or carries a reward result that unlocks the detail screen and reports an
 * event. The other interface methods forward target and argument to static helpers, and a wrong
 * type for a kind fails with a ClassCastException.
 */
package app.callbacks4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import app.alledor.ui.AlleDorLauncher
import app.callbacks.ValueDispatchHandler
import app.common.resource.DebugFlags
import app.quanenia.UnlockRw
import argument.ArgumentReader
import com.applovin.impl.m5_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.quaberia.diy.theme.crop.ImageCropActivity
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import navigation.ActivityLauncher
import navigation.IntentExtras
import util.DensityUtils
import tl.p_2
import track.logEvent
import track.AnalyticsReporter
import track.TrackSpecKt
import xj.g1_2
import xj.i1_2

class ResultListener(

    private val target: Any,

    private val kind: Int,

    ) : OnSuccessListener<Any?>,

    o.a_2,

    f.a_2<Any?>,

    p_2.a_2
{
    override fun apply(o1: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.q(target as com.applovin.impl.sdk.ad.b_2, o1 as m5_2)
    }

    override fun invoke(o1: Any?) {
        (o1 as i1_2.c_2).onPlayerError((target as g1_2).f)
    }

    // Kind 3 expects a nullable Uri and every other kind an ActivityResult, so the kind must match
    // the launcher this listener was registered with.
    override fun onActivityResult(o1: Any?) {
        when (kind) {
            3 -> {
                // A null Uri, such as from a cancelled pick, ends the callback without doing
                // anything.
                val imageUri = o1 as Uri? ?: return
                val alleDorLauncher = target as AlleDorLauncher
                if (!alleDorLauncher.initialized) {
                    // A missing presenter, feature list or selected feature stops the flow before
                    // anything is logged or launched.
                    val viewModelProvider = alleDorLauncher.detailPresenter ?: return
                    val detailActivity = viewModelProvider.activity
                    val featureItems = detailActivity.getViewModel().getFeatureListView().d() ?: return
                    val currentSelectedItem = detailActivity.getViewModel().getSelectedFeatureView().d() ?: return

                    val viewModel = detailActivity.getViewModel()
                    val spec = viewModel.buildTrackSpec()
                    spec.putExtra("rs_type", viewModel.getExtraTag())
                    logEvent("alledor_image", "upload", spec)

                    // The selected item goes first, then every item whose description or style
                    // differs; for features [A, B, C] with B selected the list is [B, A, C], and
                    // items matching B in both fields are dropped.
                    val mutableItemList = ArrayList<AiPicToPicFeatureItem>()
                    mutableItemList.add(currentSelectedItem)  // 添加原先选择的Item

                    for (featureItem in featureItems) {
                        if (!(featureItem.getFeatureDesc() == currentSelectedItem.getFeatureDesc() &&
                                        featureItem.getFeatureStyle() == currentSelectedItem.getFeatureStyle())) {
                            mutableItemList.add(featureItem)
                        }
                    }

                    val pageName = detailActivity.getViewModel().getPageName()
                    val source = detailActivity.getViewModel().getSource()
                    // The list is handed over through ArgumentReader under the key list, not as an
                    // intent extra.
                    ArgumentReader.put(mutableItemList, "list")
                    val intent = Intent(detailActivity, AlleDorEditActivity::class.java)
                    intent.setData(imageUri)
                    IntentExtras.putPageName(intent, pageName)
                    IntentExtras.putSource(intent, source)
                    ActivityLauncher.start(detailActivity, intent)
                    detailActivity.finish()
                } else {
                    DensityUtils.launch(alleDorLauncher.pickLauncher, ImageCropActivity.Companion.open(alleDorLauncher.activity, imageUri))
                }
            }
            else -> {
                val result = o1 as ActivityResult
                val intent = result.data
                // Cancelled results and results without data are ignored.
                if (result.resultCode == Activity.RESULT_OK && intent != null) {
                    // Missing extras default to false and 0.
                    val rewarded = intent.getBooleanExtra("galvedex_reward_result", false)
                    val requestCode = intent.getIntExtra("request", 0)
                    if (DebugFlags.DEBUG) {
                        Log.d("RalveTraDetailActivity", "request code = $requestCode, isSuccess = $rewarded")
                    }
                    if (rewarded) {
                        val detailActivity = target as RalveTraDetailActivity
                        detailActivity.onUnlockEnd2(true)
                        val spec = TrackSpec()
                        spec.putExtra("page_name", detailActivity.getIntent().getStringExtra("page_name") ?: "")
                        // Only request code 1 counts as reward_video; any other value, including
                        // the default 0, is reported as reward_video_timeout.
                        spec.putExtra("enter_type", if (requestCode == 1) "reward_video" else "reward_video_timeout")
                        spec.putExtra("oid", UnlockRw.unlockRw.id)
                        val trackContext = TrackSpecKt.createTrackContext(detailActivity)
                        for ((key, value) in spec.getExtras()) {
                            trackContext.put(key, value)
                        }
                        AnalyticsReporter.reportEvent("galvedex_reward", "click", trackContext)
                    }
                }
            }
        }
    }

    override fun onSuccess(o1: Any?) {
        // Kind 0 passes the argument on as an AppSetIdInfo; any other kind hands it unchanged to
        // the data source helper with a ValueDispatchHandler target.
        when (kind) {
            0 -> {
                com.vungle.ads.internal.platform.c_2.a(target as com.vungle.ads.internal.platform.c_2, o1 as AppSetIdInfo)
            }
            else -> {
                AndroidAppSetIdDataSource.a(target as ValueDispatchHandler, o1)
            }
        }
    }
}
