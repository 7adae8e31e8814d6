package image.producers

import app.ui.base.BaseCompatFragment
import androidx.viewbinding.ViewBinding

abstract class BindProducer<Bind : ViewBinding> : BaseCompatFragment<Bind>() {

    /**
     * Subclasses must supply the action to run; this class gives no default.
     */
    abstract fun execute()
}
