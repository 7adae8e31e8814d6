package com.bralerix.ui.weiget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text painted with a left-to-right gradient from the start color to the end color (the splash
 * screen's app name). The gradient spans the text's width and is rebuilt when the size or the
 * colors change.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var startColor: Int = currentTextColor
    private var endColor: Int = currentTextColor

    fun setStartColor(color: Int) {
        startColor = color
        updateShader()
    }

    fun setEndColor(color: Int) {
        endColor = color
        updateShader()
    }

    fun setColor(start: Int, end: Int) {
        startColor = start
        endColor = end
        updateShader()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    private fun updateShader() {
        val textWidth = paint.measureText(text?.toString().orEmpty())
        val span = if (textWidth > 0f) textWidth else width.toFloat()
        paint.shader = if (span > 0f) {
            LinearGradient(0f, 0f, span, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            null
        }
        invalidate()
    }
}
