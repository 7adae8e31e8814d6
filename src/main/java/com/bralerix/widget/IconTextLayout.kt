package com.bralerix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * A button row of an icon followed by one line of text; the icon stays hidden until an image is set.
 */
class IconTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The icon before the text; its layout params are LinearLayout.LayoutParams. */
    val imageView = ImageView(context).apply { visibility = GONE }

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [resId] as the icon. */
    fun setImageResource(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
        imageView.visibility = VISIBLE
    }

    /** The button's text. */
    fun setContent(text: CharSequence?) {
        textView.text = text
    }
}
