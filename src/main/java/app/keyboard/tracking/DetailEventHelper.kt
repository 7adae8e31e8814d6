package app.keyboard.tracking

import valtara.unit.BaseAdUnit
import base.compat.BaseCompatActivity

object DetailEventHelper {
    fun sendDetailEvent(activity: BaseCompatActivity<*>, from: Int) {
        // Only a from value of 4 loads DetailPageNab. Every other value loads DetailNab.
        if (from == 4) {
            BaseAdUnit.load(DetailPageNab.instance, activity, null, 6)
        } else {
            BaseAdUnit.load(DetailNab.instance, activity, null, 6)
        }
    }
}
