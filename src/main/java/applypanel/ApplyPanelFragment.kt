package applypanel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseCompatFragment
import app.ui.binding.ApplyPanelBinding

/**
 * The apply panel: an apply button, and a progress bar in its place while applying
 * (UiCallbackHandler's last kind puts the button back once applying ends).
 */
class ApplyPanelFragment : BaseCompatFragment<ApplyPanelBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ApplyPanelBinding =
        ApplyPanelBinding.inflate(inflater, container, false)
}
