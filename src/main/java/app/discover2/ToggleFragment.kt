package app.discover2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseCompatFragment
import app.ui.binding.SwitchItemBinding

/**
 * A page that holds only a status view (layout switch_item, [SwitchItemBinding.toggleView]); its
 * error state is set from outside, by the merged observer `b_2` kind 7.
 */
class ToggleFragment : BaseCompatFragment<SwitchItemBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SwitchItemBinding =
        SwitchItemBinding.inflate(inflater, container, false)
}
