/*
 * Adapts BoxRendererView to the wallpaper view contract. setData passes the BoxElements to the
 * view, and release resets the view and then destroys its renderer if there is one.
 */
package com.kk.wallpaper.pack.view

import android.content.Context
import android.util.AttributeSet
import app.animation4.WallpaperView
import com.tallatro.jbox2d.BoxElements
import com.tallatro.jbox2d.BoxRendererView

class GravityBackgroundView(context: Context, attrs: AttributeSet?) :
    BoxRendererView(context, attrs), WallpaperView<BoxElements> {

    override fun setData(data: BoxElements?) {
        data?.also {
            setBoxElements(it)
        }
    }

    override fun release() {
        reset()
        renderer?.destroy()
    }
}
