/*
 * Routes a view click according to the selector given at construction: selector 0 passes the
 * target, cast to a view callback, together with the clicked view to a static call, and any other
 * selector rebinds the target edit module's input connection.
 */
package ads.appset

import tortetro.ExtraSolreRaEditModule
import android.view.View
import com.android.inputmethod.latin.LatinIME
import com.inmobi.media.oi_2

class ClickHandler(val target: Any, val i: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (i) {
            0 -> oi_2.e(target as Function1<View, *>, view)
            else -> run {
                val currentEditorInfo = LatinIME.k.currentInputEditorInfo
                val solreRaEditModule = target as ExtraSolreRaEditModule
                val ownEditorInfo = solreRaEditModule.ownEditorInfo
                // Rebinding happens only when the input method's current editor differs from the
                // one the module recorded, so clicks on an already bound field do nothing.
                if (currentEditorInfo != ownEditorInfo) {
                    solreRaEditModule.bindInputConnection()
                }
            }
        }
    }
}
