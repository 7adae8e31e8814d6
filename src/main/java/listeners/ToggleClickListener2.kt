package listeners

import android.view.View
import click.SelleDorTitleHolder

/**
 * Click on a fold toggle. Kind 5 is the fold label on the first row of the expanded auto
 * wallpaper picks (SelleDorUnfoldAdapter): it folds the picks back into the preview row.
 */
class ToggleClickListener2(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> (target as SelleDorTitleHolder).listener?.onFoldChanged(false)
        }
    }
}
