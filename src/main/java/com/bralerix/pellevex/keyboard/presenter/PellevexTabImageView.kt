package com.bralerix.pellevex.keyboard.presenter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The picture of a GIF category tab, drawn dimmed unless its tab is selected. */
class PellevexTabImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setTabSelected(selected: Boolean) {
        isSelected = selected
        alpha = if (selected) 1f else 0.5f
    }
}
