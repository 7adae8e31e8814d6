/*
 * Dispatches on taskId to one of four actions, casting the untyped target per branch. Task 0
 * builds a ParallaxImage from the parallax part of a KeyboardVideoView's style theme, loading
 * every layer bitmap and any mask bitmap through the style. It then hands the result to the view's
 * parallax renderer and resumes it. Ids 1 and 2 pass the target to static helpers of f2_2 and
 * o4_2, and any other id calls k on a v_2.
 */
package app.keyboard.support

import com.applovin.impl.f2_2
import com.applovin.impl.o4_2
import com.pribefen.parallax.image.feature.parallax.model.Layer
import com.pribefen.parallax.image.feature.parallax.model.Mask
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage
import com.pribefen.parallax.image.feature.parallax.model.Power
import com.pribefen.parallax.image.feature.parallax.model.Resolution
import com.google.android.exoplayer2.ui.v_2
import com.bralerix.plugin.keyboard.KeyboardVideoView
import com.bralerix.plugin.keyboard.ThemeConfig.ParallaxTheme

class ParallaxBuildRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                        val view = target as KeyboardVideoView
                        val s = view.style
                        // image is null when the style has no parallax, when the parallax info or
                        // its image name is missing or empty, when its layers are null, or when
                        // any bitmap fails to load.
                        val image = if (s.hasParallax()) {
                            val parallaxInfo: ParallaxTheme? = s.theme.parallax
                            val name = parallaxInfo?.imageName
                            val layers = parallaxInfo?.layers
                            if (!name.isNullOrEmpty() && layers != null) {
                                // A layer or mask bitmap that cannot be loaded drops the whole image
                                run build@{
                                    val parallaxLayers: MutableList<Layer> = ArrayList()
                                    for (layerInfo in layers) {
                                        val layerBitmap = s.loadBitmap(layerInfo.bitmapName)
                                        if (layerBitmap != null) {
                                            val power = layerInfo.power
                                            val mask = layerInfo.mask
                                            if (mask == null) {
                                                parallaxLayers.add(
                                                    Layer(
                                                        layerInfo.name,
                                                        layerBitmap,
                                                        Power(power.x, power.y),
                                                        null
                                                    )
                                                )
                                            } else {
                                                // A layer with mask info needs both bitmaps. For
                                                // example, with three layers whose second mask
                                                // bitmap is missing, return@build leaves the lambda
                                                // with null and the first layer, already built, is
                                                // discarded.
                                                val maskBitmap = s.loadBitmap(mask.bitmapName)
                                                if (maskBitmap != null) {
                                                    parallaxLayers.add(
                                                        Layer(
                                                            layerInfo.name,
                                                            layerBitmap,
                                                            Power(power.x, power.y),
                                                            Mask(maskBitmap, Power(mask.power.x, mask.power.y))
                                                        )
                                                    )
                                                } else return@build null
                                            }
                                        } else return@build null
                                    }
                                    // The image takes its resolution from the first layer's
                                    // bitmap, so layers must hold at least one entry; later layers
                                    // are not checked against that size.
                                    ParallaxImage(
                                        Resolution(
                                            parallaxLayers[0].bitmap.width,
                                            parallaxLayers[0].bitmap.height
                                        ), name, parallaxLayers
                                    )
                                }
                            } else null
                        } else null
                        // With no image, or no renderer on the view, the renderer is left
                        // untouched.
                        if (image != null) {
                            val renderer = view.parallax
                            if (renderer != null) {
                                renderer.loadImage(image)
                                // parallax is read again rather than reusing renderer, so resume
                                // is skipped if the field was cleared after loadImage.
                                view.parallax?.resume()
                            }
                        }
                return
            }
            1 -> {
                val target = target as f2_2
                f2_2.G(target)
                return
            }
            2 -> {
                val target = target as o4_2
                o4_2.b(target)
                return
            }
            else -> {
                val target = target as v_2
                target.k()
                return
            }
        }
    }
}
