package pagetransform

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScaleTransformer : ViewPager2.PageTransformer {
    var minScale = 0.85f

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        page.pivotY = (pageHeight / 2).toFloat()
        page.pivotX = (pageWidth / 2).toFloat()
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.scaleX = minScale
            page.scaleY = minScale
            page.pivotX = pageWidth.toFloat()
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                // Scale the page up (between minScale and 1) as it approaches the centre
                val scaleFactor = minScale + (1 - minScale) * (1 + position)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = pageWidth * (0.5f + 0.5f * -position)
            } else { // [0,1]
                // Scale the page down (between minScale and 1)
                val scaleFactor = minScale + (1 - minScale) * (1 - position)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = pageWidth * (0.5f * (1 - position))
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.pivotX = 0f
            page.scaleX = minScale
            page.scaleY = minScale
        }
    }

    companion object
}
