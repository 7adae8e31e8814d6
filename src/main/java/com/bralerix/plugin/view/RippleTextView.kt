package com.bralerix.plugin.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A clickable label (the apply button under a keyboard preview) that answers a touch with the
 * platform's ripple over its content.
 */
class RippleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        val value = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            foreground = context.getDrawable(value.resourceId)
        }
    }
}
