/*
 * Pairs a status-driven screen update for the AI generate activity with a second caseId
 * dispatcher. That dispatcher shows a toast, runs that update, forwards to a call and returns its
 * result, handles an unlock click, or opens a keyboard theme. Cases 2 and 3 return the result of
 * the call; every other case returns Unit.
 */
package app.callbacks

import android.widget.Toast
import app.home.ThemePageFragment
import app.home.preview.PreviewBannerViewHolder
import app.ralvetra.unlock.RalveTraUnlockFragment
import com.inmobi.media.w6_2
import com.bralerix.ai.art.activity.AlleDorGenerateActivity
import com.bralerix.ai.art.data.AlleDorGenerateItem
import app.callbacks.ThemeUnlockDialog
import io.bidmachine.BidMachine
import org.json.JSONObject
import sdkinit.InitResult

fun AlleDorGenerateActivity.setupUIByStatus(item: AlleDorGenerateItem?) {
    if (item == null) {
        return
    }
    // The target URI is used first, with the original URI as the fallback when it is null; the
    // same status then drives the layout, the buttons and tracking, in that order.
    val uri = item.targetUri ?: item.originalUri
    binding!!.statusLayout.showState(item.status, uri)
    updateButtons(item.status)
    trackStatus(item.status)
}

class MixedActionLambda(val target: Any, val caseId:Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when(caseId){
            0->Toast.makeText((target as ThemeUnlockDialog).requireActivity(),
                com.ikeyboard.theme.thunder.neon.wolf.R.string.download_failed, Toast.LENGTH_LONG).show()
            1->(target as AlleDorGenerateActivity).setupUIByStatus(param as AlleDorGenerateItem?)
            // In this case target is the Boolean argument itself, not a screen.
            2->return BidMachine.i(target as Boolean, param as InitResult)
            3->return w6_2.a(target as w6_2, param as JSONObject)
            4->(target as RalveTraUnlockFragment).onUnlockClick()
            else->(target as PreviewBannerViewHolder).listener?.let {
                ThemePageFragment.openKeyboardTheme(it.owner)
            }
        }
        return Unit
    }
}
