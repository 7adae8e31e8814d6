package image.producers

import app.ui.base.BaseCompatFragment
import android.viewbinding.base.RootProvider

abstract class BindProducer<Bind: RootProvider> : BaseCompatFragment<Bind>() {

    /**
     * Subclasses must supply the action to run; this class gives no default.
     */
    abstract fun execute()
}
