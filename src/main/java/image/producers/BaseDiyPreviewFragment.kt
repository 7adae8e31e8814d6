package image.producers

import app.ui.base.BaseCompatFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDiyPreviewFragment<Bind : ViewBinding> : BaseCompatFragment<Bind>() {

    /**
     * Re-selects the panel of the current option and re-syncs the controls; the screen calls it
     * whenever the selected tab changes. Subclasses must supply it; this class gives no default.
     */
    abstract fun refreshPreview()
}
