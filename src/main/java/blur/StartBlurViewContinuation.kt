package blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import com.kk.valtara.widget.blur.AdBlurDrawableView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blurs what the native ad's media [container] currently shows and puts it in [blurView]: the
 * container is drawn into a bitmap on the main thread, blurred off it, and set back on the main
 * thread. A container that has no size yet leaves the view as it is.
 */
class StartBlurViewContinuation(
    private val container: ViewGroup,
    private val blurView: AdBlurDrawableView,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val w = container.width
        val h = container.height
        if (w <= 0 || h <= 0) return
        val source = withContext(Dispatchers.Main) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { container.draw(Canvas(it)) }
        }
        val blurred = withContext(Dispatchers.Default) { blurView.blur(source) }
        withContext(Dispatchers.Main) { blurView.setImageBitmap(blurred) }
    }
}
