package parallax

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import app.parallax.LoaderState
import buffers.FloatBuffer2
import com.pribefen.parallax.image.feature.parallax.model.Layer
import gl.util.ShaderLinker
import java.nio.Buffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws a parallax image layer by layer, back to front. Each layer is a quad that covers the
 * view (centre-cropped to its bitmap, with a margin for movement) and is shifted by [offset]
 * times the layer's power; a layer with a mask is cut by the mask's alpha, the mask moving with
 * its own power. Bitmaps arrive from the loader threads in [layerBitmaps] and [maskBitmaps] and
 * become textures on the GL thread.
 */
class ParallaxGlRenderer(val context: Context, val loaderState: LoaderState) : GLSurfaceView.Renderer {

    var program = 0

    /** Layer and mask bitmaps by layer index; lock the map itself when touching it. */
    val layerBitmaps = HashMap<Int, Bitmap>()
    val maskBitmaps = HashMap<Int, Bitmap>()

    /** The layers of the current image, in drawing order. */
    var layers: List<Layer> = emptyList()

    /** Red, green and blue of the clear colour, each 0..1. */
    var backgroundColor = floatArrayOf(0f, 0f, 0f)

    /** Set when new bitmaps are waiting to become textures. */
    var needsUpdate = false

    /** The current shift in view units, x and y; each layer moves by it times its power. */
    var offset = floatArrayOf(0f, 0f)

    /** The latest orientation values handed over by the sensor listener. */
    var sensorValues = FloatArray(3)

    private val layerTextures = HashMap<Int, Int>()
    private val maskTextures = HashMap<Int, Int>()
    /** The bitmap each texture name was made from. */
    private val textureSources = HashMap<Int, Bitmap>()
    private var vertexBuffer: FloatBuffer2? = FloatBuffer2(VERTEX_DATA)
    private val matrix = FloatArray(16)
    private var viewAspect = 1f

    private var positionHandle = 0
    private var texCoordHandle = 0
    private var matrixHandle = 0
    private var textureHandle = 0
    private var maskHandle = 0
    private var maskShiftHandle = 0
    private var hasMaskHandle = 0

    /** Forgets the bitmaps of the previous image; their textures go on the next frame. */
    fun clear() {
        synchronized(layerBitmaps) { layerBitmaps.clear() }
        synchronized(maskBitmaps) { maskBitmaps.clear() }
        layers = emptyList()
    }

    /** Back to an untilted view. */
    fun reset() {
        offset = floatArrayOf(0f, 0f)
        sensorValues = FloatArray(3)
    }

    fun releaseBuffers() {
        vertexBuffer = null
    }

    /** Must run on the GL thread with this renderer's context current. */
    fun releaseTextures() {
        deleteAll(layerTextures)
        deleteAll(maskTextures)
        textureSources.clear()
    }

    private fun deleteAll(textures: HashMap<Int, Int>) {
        if (textures.isEmpty()) return
        val names = textures.values.toIntArray()
        GLES20.glDeleteTextures(names.size, names, 0)
        textures.clear()
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        program = ShaderLinker.link(VERTEX_SHADER, FRAGMENT_SHADER)
        positionHandle = GLES20.glGetAttribLocation(program, "a_Position")
        texCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoord")
        matrixHandle = GLES20.glGetUniformLocation(program, "u_Matrix")
        textureHandle = GLES20.glGetUniformLocation(program, "u_Texture")
        maskHandle = GLES20.glGetUniformLocation(program, "u_Mask")
        maskShiftHandle = GLES20.glGetUniformLocation(program, "u_MaskShift")
        hasMaskHandle = GLES20.glGetUniformLocation(program, "u_HasMask")
        // A new surface is a new context: the old texture names are gone with it.
        layerTextures.clear()
        maskTextures.clear()
        textureSources.clear()
        needsUpdate = true
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        viewAspect = if (height > 0) width / height.toFloat() else 1f
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val buffer = vertexBuffer ?: return
        if (needsUpdate) {
            needsUpdate = false
            uploadTextures()
        }
        GLES20.glUseProgram(program)
        (buffer.buffer as Buffer).position(0)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, STRIDE, buffer.buffer)
        GLES20.glEnableVertexAttribArray(positionHandle)
        (buffer.buffer as Buffer).position(2)
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, STRIDE, buffer.buffer)
        GLES20.glEnableVertexAttribArray(texCoordHandle)

        val shift = offset
        for (layer in layers) {
            val texture = layerTextures[layer.index] ?: continue
            // Centre-crop: the quad keeps the bitmap's aspect and covers the view on both axes.
            val bitmapAspect = layer.bitmap.width / layer.bitmap.height.toFloat()
            var scaleX = OVERSCAN
            var scaleY = OVERSCAN
            if (bitmapAspect > viewAspect) scaleX *= bitmapAspect / viewAspect else scaleY *= viewAspect / bitmapAspect
            val dx = shift[0] * layer.power.x
            val dy = shift[1] * layer.power.y
            Matrix.setIdentityM(matrix, 0)
            Matrix.translateM(matrix, 0, dx, dy, 0f)
            Matrix.scaleM(matrix, 0, scaleX, scaleY, 1f)
            GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0)

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            GLES20.glUniform1i(textureHandle, 0)

            val mask = layer.mask
            val maskTexture = maskTextures[layer.index]
            if (mask != null && maskTexture != null) {
                // The mask moves by its own power; in texture units of this quad that is the
                // difference of the two shifts over the quad's size (V runs downwards).
                val mx = (shift[0] * mask.power.x - dx) / (2f * scaleX)
                val my = (shift[1] * mask.power.y - dy) / (2f * scaleY)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture)
                GLES20.glUniform1i(maskHandle, 1)
                GLES20.glUniform2f(maskShiftHandle, -mx, my)
                GLES20.glUniform1f(hasMaskHandle, 1f)
            } else {
                GLES20.glUniform1f(hasMaskHandle, 0f)
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }
    }

    /** Turns the waiting bitmaps into textures, replacing any texture of the same index. */
    private fun uploadTextures() {
        val indexes = layers.map { it.index }.toSet()
        synchronized(layerBitmaps) { upload(layerBitmaps, layerTextures, indexes) }
        synchronized(maskBitmaps) { upload(maskBitmaps, maskTextures, indexes) }
    }

    private fun upload(bitmaps: HashMap<Int, Bitmap>, textures: HashMap<Int, Int>, indexes: Set<Int>) {
        // Textures of layers that are no longer shown are deleted.
        val stale = textures.keys.filter { it !in indexes || it !in bitmaps }
        for (index in stale) {
            textures.remove(index)?.let {
                textureSources.remove(it)
                GLES20.glDeleteTextures(1, intArrayOf(it), 0)
            }
        }
        for ((index, bitmap) in bitmaps) {
            val old = textures[index]
            if ((old != null && textureSources[old] === bitmap) || bitmap.isRecycled) continue
            if (old != null) {
                textures.remove(index)
                textureSources.remove(old)
                GLES20.glDeleteTextures(1, intArrayOf(old), 0)
            }
            val name = ShaderLinker.loadTexture(bitmap)
            if (name != 0) {
                textures[index] = name
                textureSources[name] = bitmap
            }
        }
    }

    companion object {
        /** How far a layer reaches past the view, so a shifted layer never shows its edge. */
        private const val OVERSCAN = 1.2f
        private const val STRIDE = 4 * 4

        /** X, Y, U, V; V is flipped so the bitmap's top row is at the top. */
        private val VERTEX_DATA = floatArrayOf(
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f
        )

        private const val VERTEX_SHADER = "" +
            "attribute vec4 a_Position;" +
            "attribute vec2 a_TexCoord;" +
            "uniform mat4 u_Matrix;" +
            "varying vec2 v_TexCoord;" +
            "void main() {" +
            "    gl_Position = u_Matrix * a_Position;" +
            "    v_TexCoord = a_TexCoord;" +
            "}"

        private const val FRAGMENT_SHADER = "" +
            "precision mediump float;" +
            "uniform sampler2D u_Texture;" +
            "uniform sampler2D u_Mask;" +
            "uniform vec2 u_MaskShift;" +
            "uniform float u_HasMask;" +
            "varying vec2 v_TexCoord;" +
            "void main() {" +
            "    vec4 color = texture2D(u_Texture, v_TexCoord);" +
            "    if (u_HasMask > 0.5) {" +
            "        color *= texture2D(u_Mask, v_TexCoord + u_MaskShift).a;" +
            "    }" +
            "    gl_FragColor = color;" +
            "}"
    }
}
