package app.common.resource

import android.view.View

object ClickDebouncer {

    /**
     * Passing null also gives the 1000 ms default.
     */
    fun View.setThrottledClickListener(afterMillis: Int? = 1000, listener: View.OnClickListener) {
        setOnClickListener(ThrottledClickListener(this, afterMillis, listener))
    }
}
