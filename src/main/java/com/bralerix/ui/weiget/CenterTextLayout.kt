package com.bralerix.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A frame with one line of text in its centre, used as a button or label; child views added to it
 * sit around the text.
 */
class CenterTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
    }

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The layout's android:text is the default word, until setContent replaces it, in the
        // layout's android:textColor if it gives one (attributes in ascending id order).
        val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor, android.R.attr.text))
        styled.getColorStateList(0)?.let { textView.setTextColor(it) }
        textView.text = styled.getText(1)
        styled.recycle()
    }

    /** The centred text. */
    fun setContent(text: CharSequence?) {
        textView.text = text
    }
}
