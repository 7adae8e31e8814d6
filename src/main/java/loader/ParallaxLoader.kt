package loader

import android.graphics.Bitmap
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage

/**
 * Hands the parts of a parallax image to its renderer as they become available: the image
 * itself, each layer bitmap and each mask bitmap by layer index, then the end of the load.
 */
class ParallaxLoader(
    private val imageCallback: (ParallaxImage) -> Any?,
    private val layerCallback: (Int, Bitmap) -> Unit,
    private val maskCallback: (Int, Bitmap) -> Unit,
    private val completeCallback: () -> Any?,
) {
    fun onImage(image: ParallaxImage) {
        imageCallback(image)
    }

    fun onLayerBitmap(index: Int, bitmap: Bitmap) {
        layerCallback(index, bitmap)
    }

    fun onMaskBitmap(index: Int, bitmap: Bitmap) {
        maskCallback(index, bitmap)
    }

    fun onComplete() {
        completeCallback()
    }
}
