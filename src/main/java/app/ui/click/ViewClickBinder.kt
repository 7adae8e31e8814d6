package app.ui.click

import android.view.View

/**
 * Binds one click action to several views at once.
 */
object ViewClickBinder {

    /**
     * Each of views runs action with itself when clicked; null views are skipped. The action's
     * result is ignored, so dispatchers typed (Any?) -> Any? bind as well.
     */
    @JvmStatic
    fun bindClick(action: (View) -> Any?, vararg views: View?) {
        val listener = View.OnClickListener { view -> action(view) }
        for (view in views) {
            view?.setOnClickListener(listener)
        }
    }

    /** The same binding as [bindClick], under the name some callers use. */
    @JvmStatic
    fun bind(action: (View) -> Any?, vararg views: View?) = bindClick(action, *views)

    /** The same binding as [bindClick], under the name some callers use. */
    @JvmStatic
    fun setClickListener(action: (View) -> Any?, vararg views: View?) = bindClick(action, *views)
}
