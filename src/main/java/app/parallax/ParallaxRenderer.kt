package app.parallax

import app.callbacks.MixedUiHandler
import app.ui.callbacks2.MixedActionSupplier
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage
import com.unity3d.services.core.di.o1_2
import loader.ParallaxLoader
import orientation.OrientationProvider
import orientation.OrientationState
import parallax.ParallaxGlRenderer

abstract class ParallaxRenderer(
    val orientationProvider: OrientationProvider
) {
    val loaderState = LoaderState()
    /**
     * These callbacks get this before subclass fields exist; if invoked during construction,
     * GlParallaxController's writers are still null.
     */
    val loader = ParallaxLoader(
        MixedUiHandler(this, 4),
        LayerBitmapCallback(this),
        MaskBitmapCallback(this),
        MixedActionSupplier(this, 4)
    )
    val orientationState = OrientationState()
    /** The GL renderer that draws the image; the image callbacks reach it through this base type. */
    abstract val glRenderer: ParallaxGlRenderer
    /** Run once every part of a loaded image has been handed over (the loader's last callback). */
    abstract val ticker: () -> Any?
    /**
     * resume resets this, so elapsed time counts from the latest resume.
     */
    var startTimeMillis: Long = System.currentTimeMillis()

    init {
        loaderState.callback = o1_2(this, 2)
    }

    // Feeds the image, then every layer bitmap, then every mask bitmap, then signals completion.
    fun loadImage(parallaxImage: ParallaxImage) {
        loader.onImage(parallaxImage)
        parallaxImage.layers.forEach { layer-> loader.onLayerBitmap(layer.index, layer.bitmap) }
        // Layers without a mask get no mask call.
        parallaxImage.layers.forEach { layer -> layer.mask?.let { loader.onMaskBitmap(layer.index, it.bitmap) } }
        loader.onComplete()
    }
}
