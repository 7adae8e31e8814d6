package app.render3

import android.graphics.Bitmap
import com.tallatro.jbox2d.gl.GLGravityView
import com.tallatro.jbox2d.model.BitmapElement

class SurfaceUpdateCallback(
    private val view: GLGravityView,
) : (
    @JvmSuppressWildcards Bitmap,
    @JvmSuppressWildcards List<BitmapElement>
) -> Unit {

    /**
     * This replaces the whole scene: old elements are recycled and their bodies destroyed before
     * the new list is added.
     */
    override fun invoke(bitmap: Bitmap, list: List<BitmapElement>) {
        with(view) {
            /* clear previous scene data */

            renderer.run {
                // The new background is loaded on the next onDrawFrame call
                background = bitmap
                // backgroundDirty makes the next frame upload the bitmap on the GL thread.
                backgroundDirty = true

                // Clear the previous BitmapElements and their bodies
                clearBodies()

                synchronized(elements) {
                    // Process the new list of BitmapElements
                    list.forEach {
                        elements.add(it)
                    }

                    // The next frame loads textures for the new elements.
                    elementsDirty = true
                }

                // Add bodies to physics simulation data map
                list.forEach { element ->
                    synchronized(bodies) {
                        if (bodies[element] == null)
                            // Without a world a null body is stored, and onSurfaceChanged creates
                            // it later.
                            bodies[element] = world?.let { createBody(it, element) }
                    }
                }
            }
        }
    }
}
