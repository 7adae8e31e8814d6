/*
 * Keeps a card view at a fixed portrait shape by replacing one incoming measure spec with an
 * EXACTLY spec before CardView measures; only the sizes of the incoming specs are used, never
 * their modes.
 */
package com.bralerix.ui.wallpaper.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

class WallpaperPreviewContainer : CardView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)


    // keeps the preview at a 9:16 (0.5625) width-to-height ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val curRatio = width.toFloat() / height.toFloat()
        // When the view is too wide for its height, for example 1080x1600 (ratio 0.675), the width
        // becomes exactly 900 and the height spec passes through unchanged.
        if (height > 0 && curRatio > 0.5625) {
            val newWidth = (height * 0.5625).toInt()
            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY)
            super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
        } else {
            // Otherwise the height follows the width: a width of 900 gives exactly 1600. A zero
            // height fails the first check and also lands here.
            val newHeight = (width / 0.5625).toInt()
            val newHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        }

    }
}
