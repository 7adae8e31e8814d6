/*
 * Lottie animation view that shows an AnimWallpaperConfig as a wallpaper view. setData sets the
 * background colour and loads the animation from a URL. start plays it, stop pauses it and release
 * cancels it. All three constructors lead to the last one, which sets centre-crop scaling.
 */
package com.kk.wallpaper.pack.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import app.animation4.WallpaperView
import com.airbnb.lottie.LottieAnimationView
import com.tallatro.animwallpaper.AnimWallpaperConfig

class AnimBackgroundView : LottieAnimationView, WallpaperView<AnimWallpaperConfig> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun setData(data: AnimWallpaperConfig?) {
        data?.also {
            setBackgroundColor(try {
                Color.parseColor(it.bgColor)
            } catch (e: Exception) {
                // A colour string that parseColor rejects falls back to 0, a fully transparent
                // colour, so the animation still loads.
                0
            })
            setAnimationFromUrl(it.jsonUrl)
        }
    }

    override fun start() {
        playAnimation()
    }

    override fun stop() {
        pauseAnimation()
    }

    override fun release() {
        cancelAnimation()
    }
}
