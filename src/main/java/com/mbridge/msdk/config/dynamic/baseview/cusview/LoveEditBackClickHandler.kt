package com.mbridge.msdk.config.dynamic.baseview.cusview

import android.view.View
import tortetro.ExtraSolreRaEditModule

/**
 * A click listener that runs the action of its kind on its target. Kind 5: the back button of the
 * keyboard's AI love edit panel, which leaves the panel as the back key does.
 */
class LoveEditBackClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> (target as ExtraSolreRaEditModule).shouldKeepAlive()
        }
    }
}
