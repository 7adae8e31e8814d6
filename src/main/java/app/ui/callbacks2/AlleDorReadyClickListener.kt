/*
 * Handles two kinds of click chosen by clickType. Type 0 collects AI art items and opens the
 * result page from the generate activity. Any other value forwards the click to the install guide
 * activity's next step. The activity parameter is cast to the concrete type each branch needs, so
 * a mismatch throws ClassCastException.
 */
package app.ui.callbacks2

import ai.art.AlleDorHelper
import android.content.Intent
import android.view.View
import base.compat.BaseCompatActivity
import argument.ArgumentReader
import com.bralerix.ai.art.activity.AlleDorGenerateActivity
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.ui.entry.guide.activity.AppInstallGuidResourceActivity2
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent

class AlleDorReadyClickListener(
    val activity: BaseCompatActivity<*>,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Open the result page with the generated items and the features not generated yet
                val activity = this.activity as AlleDorGenerateActivity
                // The result lists every generated item first, then each feature of the activity
                // that is not generated yet. Example: generated [A] and activity items [A, B] give
                // [A, B].
                val list = ArrayList<AiPicToPicFeatureItem>()
                val generateList = AlleDorHelper.itemListData.value as List<*>?
                if (generateList != null) {
                    for (generated in generateList) {
                        list.add((generated as AlleDorGenerateItem).item)
                    }
                }
                for (current in activity.items) {
                    var hasExist: Any? = null
                    val listData = AlleDorHelper.itemListData.value as List<*>?
                    if (listData != null) {
                        for (existItem in listData) {
                            val generateItem = existItem as AlleDorGenerateItem
                            // A feature counts as generated only when both featureDesc and
                            // featureStyle match. Entries inside activity.items are not compared
                            // with each other, so duplicates there are kept.
                            if (generateItem.item.featureDesc == current.featureDesc &&
                                generateItem.item.featureStyle == current.featureStyle
                            ) {
                                hasExist = existItem
                                break
                            }
                        }
                    }
                    if (hasExist != null) continue
                    list.add(current)
                }
                // Page name and source are copied from the incoming intent and default to empty
                // strings.
                val pageName = IntentExtras.getPageName(
                    activity.getIntent(),
                    ""
                )
                val from = IntentExtras.getSource(activity.getIntent(), "")
                // The list is passed through ArgumentReader under the key "list", not through the
                // intent.
                ArgumentReader.put(list, "list")
                val intent = Intent(activity, AlleDorResultActivity::class.java)
                IntentExtras.putPageName(intent, pageName)
                IntentExtras.putSource(intent, from)
                ActivityLauncher.start(activity, intent)
                // The activity finishes right after it launches the result page, and the track
                // spec is still built from it afterwards.
                activity.finish()
                val trackSpec = activity.buildTrackSpec()
                logEvent("alledor_generate", "ready_click", trackSpec)
                return
            }
            else -> {
                val current = activity as AppInstallGuidResourceActivity2
                current.onNextClicked()
                return
            }
        }
    }
}
