package base

import app.ui.base.BaseCompatFragment

/** The fragment base under the name some screens import it by; the binding is BaseCompatFragment's. */
typealias BindingFragment<Binding> = BaseCompatFragment<Binding>
