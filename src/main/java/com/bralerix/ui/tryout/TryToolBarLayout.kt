package com.bralerix.ui.tryout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The tool bar above the tryout keyboard. A click on it runs [clickCallback] when one is set.
 */
class TryToolBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var clickCallback: (() -> Unit)? = null

    init {
        setOnClickListener { clickCallback?.invoke() }
    }
}
