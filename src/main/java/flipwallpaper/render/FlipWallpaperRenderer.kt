package flipwallpaper.render

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import buffers.FloatBuffer2
import com.kk.flip.wallpaper.model.FlipGLLayer
import com.kk.flip.wallpaper.model.FlipResources
import flip.LayerBuilder
import flipwallpaper.texture.FlipTextures
import gl.util.ShaderLinker
import java.nio.Buffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the flip wallpaper as a box seen from the front: the wallpaper is the back wall, inset
 * from the screen edges, and the top, bottom, left and right images are the walls joining the
 * screen edges to it. Tilting the device moves the back wall, so the walls stretch and shrink.
 * New [resources] are flagged with [hasNewData] and become textures on the next frame.
 */
class FlipWallpaperRenderer(val context: Context) : GLSurfaceView.Renderer {

    @Volatile
    var resources: FlipResources? = null

    @Volatile
    var hasNewData = false

    val sensorListener = FlipSensorListener(context)

    private var layers: List<FlipGLLayer> = emptyList()
    /** The resources the current textures were made from. */
    private var uploaded: FlipResources? = null
    private var program = 0
    private var positionHandle = 0
    private var texCoordHandle = 0
    private var textureHandle = 0
    private val vertices = FloatArray(16)
    private val vertexBuffer = FloatBuffer2(vertices).buffer

    /** Starts following the device's tilt. */
    fun start() {
        sensorListener.register()
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        program = ShaderLinker.link(VERTEX_SHADER, FRAGMENT_SHADER)
        positionHandle = GLES20.glGetAttribLocation(program, "a_Position")
        texCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoord")
        textureHandle = GLES20.glGetUniformLocation(program, "u_Texture")
        // Textures of an earlier context are gone; upload again from the resources.
        FlipTextures.textures = null
        uploaded = null
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // The flag can be raised just before the new resources land, so a change of resources
        // counts as new data too.
        if (hasNewData || resources !== uploaded) {
            hasNewData = false
            uploadTextures()
        }
        val textures = FlipTextures.textures ?: return
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glUniform1i(textureHandle, 0)

        // The back wall: inset from the edges and shifted against the tilt.
        val cx = -sensorListener.tiltX * MAX_SHIFT
        val cy = -sensorListener.tiltY * MAX_SHIFT
        val left = cx - BACK_HALF_SIZE
        val right = cx + BACK_HALF_SIZE
        val bottom = cy - BACK_HALF_SIZE
        val top = cy + BACK_HALF_SIZE

        layers.forEachIndexed { i, layer ->
            val texture = textures.getOrNull(i) ?: return@forEachIndexed
            // Corners in strip order: bottom-left, bottom-right, top-left, top-right.
            when (layer.texturesId) {
                FlipGLLayer.TEXT_TURE_BACK_ID -> quad(left, bottom, right, bottom, left, top, right, top)
                FlipGLLayer.TEXT_TURE_TOP_ID -> quad(left, top, right, top, -1f, 1f, 1f, 1f)
                FlipGLLayer.TEXT_TURE_BOTTOM_ID -> quad(-1f, -1f, 1f, -1f, left, bottom, right, bottom)
                FlipGLLayer.TEXT_TURE_LEFT_ID -> quad(-1f, -1f, left, bottom, -1f, 1f, left, top)
                FlipGLLayer.TEXT_TURE_RIGHT_ID -> quad(right, bottom, 1f, -1f, right, top, 1f, 1f)
                else -> return@forEachIndexed
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            draw()
        }
    }

    private fun quad(x0: Float, y0: Float, x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val xs = floatArrayOf(x0, x1, x2, x3)
        val ys = floatArrayOf(y0, y1, y2, y3)
        for (i in 0 until 4) {
            vertices[i * 4] = xs[i]
            vertices[i * 4 + 1] = ys[i]
            // U runs left to right, V top to bottom, so each bitmap stands upright.
            vertices[i * 4 + 2] = (i % 2).toFloat()
            vertices[i * 4 + 3] = if (i < 2) 1f else 0f
        }
    }

    private fun draw() {
        val buffer = vertexBuffer
        (buffer as Buffer).position(0)
        buffer.put(vertices)
        (buffer as Buffer).position(0)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, STRIDE, buffer)
        GLES20.glEnableVertexAttribArray(positionHandle)
        (buffer as Buffer).position(2)
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, STRIDE, buffer)
        GLES20.glEnableVertexAttribArray(texCoordHandle)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /** Builds the layers of the current resources and uploads one texture per layer. */
    private fun uploadTextures() {
        FlipTextures.textures?.let { GLES20.glDeleteTextures(it.size, it, 0) }
        FlipTextures.textures = null
        val res = resources
        uploaded = res
        if (res == null) return
        val built = ArrayList(LayerBuilder.buildLayers(res))
        val names = IntArray(built.size)
        built.forEachIndexed { i, layer ->
            val bitmap = res.getBitmapByTextureId(layer.texturesId)
            if (bitmap != null && !bitmap.isRecycled) names[i] = ShaderLinker.loadTexture(bitmap)
        }
        layers = built
        FlipTextures.textures = names
    }

    companion object {
        /** Half the size of the back wall in view units; the walls take the rest. */
        private const val BACK_HALF_SIZE = 0.7f
        /** How far the back wall moves at full tilt. */
        private const val MAX_SHIFT = 0.2f
        private const val STRIDE = 4 * 4

        private const val VERTEX_SHADER = "" +
            "attribute vec4 a_Position;" +
            "attribute vec2 a_TexCoord;" +
            "varying vec2 v_TexCoord;" +
            "void main() {" +
            "    gl_Position = a_Position;" +
            "    v_TexCoord = a_TexCoord;" +
            "}"

        private const val FRAGMENT_SHADER = "" +
            "precision mediump float;" +
            "uniform sampler2D u_Texture;" +
            "varying vec2 v_TexCoord;" +
            "void main() {" +
            "    gl_FragColor = texture2D(u_Texture, v_TexCoord);" +
            "}"
    }
}
