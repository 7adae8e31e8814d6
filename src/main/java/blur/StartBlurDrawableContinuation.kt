package blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.kk.valtara.widget.blur.AdBlurDrawableView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blurs the native ad's image [model] off the main thread and shows it in [blurView]. A missing
 * image or one without a size leaves the view as it is.
 */
class StartBlurDrawableContinuation(
    private val blurView: AdBlurDrawableView,
    private val model: Drawable?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val drawable = model ?: return
        val blurred = withContext(Dispatchers.Default) {
            val source = (drawable as? BitmapDrawable)?.bitmap ?: run {
                val w = drawable.intrinsicWidth
                val h = drawable.intrinsicHeight
                if (w <= 0 || h <= 0) return@withContext null
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                    val canvas = Canvas(it)
                    drawable.setBounds(0, 0, w, h)
                    drawable.draw(canvas)
                }
            }
            blurView.blur(source)
        } ?: return
        withContext(Dispatchers.Main) { blurView.setImageBitmap(blurred) }
    }
}
