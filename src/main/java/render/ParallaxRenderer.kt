/*
 * Draws a stack of textured layers with OpenGL ES 2.0, shifting each by the tilt values times its
 * own tx and ty factors to give a parallax effect. Setting needsTextureReload makes the next
 * onDrawFrame, on the GL thread, delete the old textures and upload each live bitmap from
 * bitmapElements into textureElements. onSurfaceCreated builds the shader program and binds the
 * shared quad, and onSurfaceChanged sets the viewport and shift scales. Each frame then draws
 * every texture in list order with its own orthographic projection, and both lists are guarded by
 * synchronizing on the list objects.
 */
package render

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import buffers.FloatBuffer2
import com.kk.parallax3d.model.BitmapElement
import com.kk.parallax3d.model.TextureElement
import gl.util.ShaderLinker
import java.nio.Buffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.max
import kotlin.math.min

class ParallaxRenderer : GLSurfaceView.Renderer {
    /**
     * Set by onSurfaceCreated for each new surface and 0 until then.
     */
    var program = 0
        private set
    private var positionHandle = 0
    private var textureUnitHandle = 0
    private var texCoordHandle = 0
    private var matrixHandle = 0

    /**
     * Set when a surface is created or new bitmaps are loaded; textures are rebuilt on the next
     * frame because GL calls only work on the GL thread.
     */
    @Volatile
    var needsTextureReload = false

    private var viewWidth = 0
    private var viewHeight = 0
    private var aspectRatio = 0f
    private var scaleX = 0f
    private var scaleY = 0f

    var tiltX = 0f
    var tiltY = 0f

    /**
     * Holds red, green and blue; it is read only in onSurfaceCreated, so a change takes effect
     * with the next surface.
     */
    var clearColor = floatArrayOf(0f, 0f, 0f)

    private val vertexBuffer = FloatBuffer2(VERTEX_DATA)

    private val mvpMatrix = FloatArray(16)

    /**
     * Read while both lists are locked during a reload, and bitmaps already recycled are skipped.
     */
    val bitmapElements = ArrayList<BitmapElement>()
    val textureElements = ArrayList<TextureElement>()

    /**
     * Must run on the GL thread with a current context because it deletes texture names; the list
     * is emptied, so frames draw nothing until textures are reloaded.
     */
    fun releaseTextures() {
        synchronized(textureElements) {
            textureElements.forEach {
                GLES20.glDeleteTextures(1, intArrayOf(it.texture), 0)
            }
            textureElements.clear()
        }
    }

    override fun onDrawFrame(gl: GL10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        if (needsTextureReload) {
            // The flag is cleared before the upload, so a request made during the upload triggers
            // another one on the next frame.
            needsTextureReload = false
            releaseTextures()
            // Locks are taken on textureElements first, then on bitmapElements.
            synchronized(textureElements) {
                synchronized(bitmapElements) {
                    for (bitmapElement in bitmapElements) {
                        val bitmap = bitmapElement.bitmap
                        if (!bitmap.isRecycled) {
                            val texture = ShaderLinker.loadTexture(bitmap)
                            textureElements.add(TextureElement(texture, bitmapElement.tx, bitmapElement.ty))
                        }
                    }
                }
            }
        }
        synchronized(textureElements) {
            textureElements.forEach {
                val texture = it.texture
                // Texture name 0 is GL's reserved no-texture name, so such entries are not drawn.
                if (texture == 0) return@forEach
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
                // The sampler reads from unit 0, the unit activated above.
                GLES20.glUniform1i(textureUnitHandle, 0)

                // The shift is clamped to -1..1 before scaling, and X uses the negated tilt while
                // Y does not. For example, in portrait at 1080x1920, scaleX is 1.475, so tiltX 0.5
                // with tx 1 gives -0.7375.
                val tx = max(-1f, min(-tiltX * it.tx, 1f)) * scaleX
                val ty = max(-1f, min(tiltY * it.ty, 1f)) * scaleY

                val left: Float
                val right: Float
                val bottom: Float
                val top: Float
                // In portrait the vertical range spans 2 units and the horizontal range follows
                // the aspect ratio; landscape is the reverse, with the vertical range set by 1
                // divided by the aspect ratio. With no shift, 1080x1920 gives left -0.5625, right
                // 0.5625, bottom -1 and top 1.
                if (viewWidth < viewHeight) {
                    top = ty / 2f + 1f
                    bottom = top - 2f
                    right = tx / 2f + aspectRatio
                    left = tx - right
                } else {
                    right = tx / 2f + 1f
                    bottom = ty / 2f - 1f / aspectRatio
                    top = 1f / aspectRatio + ty / 2f
                    left = right - 2f
                }

                Matrix.orthoM(mvpMatrix, 0, left, right, bottom, top, -1f, 1f)
                GLES20.glUniformMatrix4fv(matrixHandle, 1, false, mvpMatrix, 0)

                // The four vertices are drawn as a strip that forms the ±1.3 quad from
                // VERTEX_DATA.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            }
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        viewWidth = width
        viewHeight = height
        aspectRatio = width / height.toFloat()

        if (width < height) {
            // scaleX grows as the view gets narrower, so aspect 0.5625 gives 2 × (1.3 − 0.5625) =
            // 1.475, while the other axis gets about 0.6; landscape mirrors this using 1 divided
            // by the aspect ratio.
            scaleX = (2f * 1f) * (1.3f - aspectRatio)
            scaleY = 0.5999999f
        } else {
            scaleX = 0.5999999f
            scaleY = (2f * 1f) * (1.3f - (1f / aspectRatio))
        }
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES20.glClearColor(clearColor[0], clearColor[1], clearColor[2], 0f)

        GLES20.glEnable(GLES20.GL_BLEND)
        // This blend suits premultiplied alpha: the source is added unchanged and the destination
        // is kept in proportion to the source's transparency.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

        val vertexShader = "" +
                "attribute vec4 a_Position;" +
                "uniform mat4 u_PositionMatrix;" +
                "attribute vec2 a_TextureCoordinates;" +
                "varying vec2 v_TextureCoordinates;" +
                "void main() {" +
                "    gl_Position = u_PositionMatrix * a_Position;" +
                "    v_TextureCoordinates = a_TextureCoordinates;" +
                "}"

        val fragmentShader = "" +
                "precision mediump float;" +
                "uniform sampler2D u_TextureUnit;" +
                "varying vec2 v_TextureCoordinates;" +
                "void main() {" +
                "    gl_FragColor = texture2D(u_TextureUnit, v_TextureCoordinates);" +
                "    if(gl_FragColor.a == 0.0) {" +
                "        discard;" +
                "    }" +
                "}"

        program = ShaderLinker.link(vertexShader, fragmentShader)

        // The program, attribute pointers and enabled arrays are set only here and stay in effect
        // for every frame drawn on this surface.
        GLES20.glUseProgram(program)

        positionHandle = GLES20.glGetAttribLocation(program, "a_Position")
        matrixHandle = GLES20.glGetUniformLocation(program, "u_PositionMatrix")
        textureUnitHandle = GLES20.glGetUniformLocation(program, "u_TextureUnit")

        texCoordHandle = GLES20.glGetAttribLocation(program, "a_TextureCoordinates")

        (vertexBuffer.buffer as Buffer).position(0)
        // Each vertex is X, Y, U, V, giving a 16-byte stride, and positions are read starting at
        // index 0.
        GLES20.glVertexAttribPointer(positionHandle, UNITS_POSITION, GLES20.GL_FLOAT, false, VERTEX_COLUMN * BYTES_PER_FLOAT, vertexBuffer.buffer)
        GLES20.glEnableVertexAttribArray(positionHandle)

        (vertexBuffer.buffer as Buffer).position(COUNT_POSITION)
        // Texture coordinates are read from the same rows, starting at float index 2.
        GLES20.glVertexAttribPointer(texCoordHandle, UNITS_TEXTURE, GLES20.GL_FLOAT, false, VERTEX_COLUMN * BYTES_PER_FLOAT, vertexBuffer.buffer)
        GLES20.glEnableVertexAttribArray(texCoordHandle)

        // A new surface comes with a new context that lacks the old textures, so they are rebuilt
        // on the next frame.
        needsTextureReload = true
    }

    companion object {
        private const val UNITS_POSITION = 2
        private const val UNITS_TEXTURE = 2
        /**
         * Offset in floats of U within each vertex row.
         */
        private const val COUNT_POSITION = 2
        private const val VERTEX_COLUMN = 4
        private const val BYTES_PER_FLOAT = 4

        private val VERTEX_DATA = floatArrayOf(
            //X, Y, U, V
            -1.3f, -1.3f, 0.0f, 1.0f,
            +1.3f, -1.3f, 1.0f, 1.0f,
            -1.3f, +1.3f, 0.0f, 0.0f,
            +1.3f, +1.3f, 1.0f, 0.0f
        )
    }
}
