package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseCompatFragment
import app.ui.binding.ThemeProgressBinding

/** A theme's download progress, shown as a percentage in textThird (LoadEventHandler kind 0). */
class ThemeProgressFragment : BaseCompatFragment<ThemeProgressBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ThemeProgressBinding =
        ThemeProgressBinding.inflate(inflater, container, false)
}
