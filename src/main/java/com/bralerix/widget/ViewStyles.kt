package com.bralerix.widget

import android.content.res.ColorStateList
import android.graphics.Paint
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat

/** Underlines the text, so a text view reads as a link to tap. */
fun TextView.decorate() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Tints the check box in its label's colour. */
fun CompoundButton.applyCheckBoxStyle() {
    CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(currentTextColor))
}
