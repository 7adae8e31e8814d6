package app.callbacks3

import zallerio.ui.ZalleRioManageFragment

/**
 * The cool font manager page as its list adapter holds it (ZalleRioAdapter.host): the adapter and
 * its delete button reach the page's binding through it.
 */
class ItemListener(@JvmField val fragment: ZalleRioManageFragment)
