package diy.effect

import android.view.View
import com.quaberia.diy.theme.res.effect.ButtonEffectItem

/** The click on one effect cell: hands the cell's item to the adapter's select listener. */
class EffectClickListener(
    private val adapter: EffectAdapter,
    private val item: ButtonEffectItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectListener?.invoke(item)
    }
}
