/*
 * Measures image load time from submit to final image, writes the difference onto the optional
 * timed drawable, then invalidates it so it redraws.
 */
package app.ad.image

import android.graphics.drawable.Animatable
import imagedrawable.TimedImageDrawable
import imagelistener.BaseImageListener

class LoadTimingListener(private val drawable: TimedImageDrawable?) : BaseImageListener<Any>() {
    /**
     * Stays -1 until onSubmit runs.
     */
    private var submitTimeMillis: Long = -1

    override fun onSubmit(id: String, callerContext: Any?) {
        submitTimeMillis = System.currentTimeMillis()
    }

    override fun onFinalImageSet(
        id: String,
        imageInfo: Any?,
        animatable: Animatable?,
    ) {
        val loadTimeMillis = System.currentTimeMillis()
        drawable?.loadTimeMillis = loadTimeMillis - submitTimeMillis
        drawable?.invalidateSelf()
    }
}
