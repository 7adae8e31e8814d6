/*
 * Draws a background bitmap and a list of bitmap elements as textured quads under an orthographic
 * projection. onSurfaceCreated sets the clear colour, blending and both shader programs;
 * onSurfaceChanged stores the view size and builds the projection; onDrawFrame uploads pending
 * textures, then draws each quad. Every draw calls setTransform first, which overwrites the shared
 * model and MVP matrices, and getPose places each element.
 */
package app.render3

import android.graphics.Bitmap
import android.opengl.GLES20.*
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import com.tallatro.jbox2d.model.BitmapElement
import gl.shader.TextureShaderProgram
import graphics.Transform
import mesh.QuadMesh
import gl.util.ShaderLinker
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Base renderer class for handling common rendering functionality.
 */
open class GlBaseRenderer : GLSurfaceView.Renderer {

    /* width and height of view */
    var viewWidth = 0
    /**
     * Element sizing in onDrawFrame divides by this, so onSurfaceChanged must have run first.
     */
    var viewHeight = 0

    /* aspect ratio for scaling orthographic view */
    var aspectRatio = 0f

    /* the shader programs to render images */
    var bgProgram: TextureShaderProgram? = null
    var elementProgram: TextureShaderProgram? = null

    var background: Bitmap? = null
    var backgroundTexture: Int = 0
    /**
     * Width over height, used as the quad's X scale; e.g. a 1600×900 bitmap gives about 1.78.
     */
    var backgroundAspect = 0f
    /**
     * Set after assigning background; onDrawFrame clears it before uploading, so each new bitmap
     * is uploaded once.
     */
    var backgroundDirty = false
    var elementsDirty = false

    /**
     * RGB only, read once in onSurfaceCreated with alpha 0, so later changes take effect only on a
     * new surface.
     */
    var clearColor = floatArrayOf(0f, 0f, 0f)

    /* At this time orthographic only. */
    val projectionMatrix = FloatArray(16)
    val modelMatrix = FloatArray(16)

    // The matrix is nothing more than projection * model.
    val mvpMatrix = FloatArray(16)

    /**
     * Vertices are read as two position floats then two texture floats, 16 bytes per vertex.
     */
    val quadBg = QuadMesh()
    val quadElement = QuadMesh()

    val elements = arrayListOf<BitmapElement>()

    /**
     * Builds the model matrix from translation, rotation and scale and updates the MVP matrix
     *
     * @param anchorX translation X
     * @param anchorY translation Y
     * @param degrees rotation degrees
     * @param scaleX  X scale
     * @param scaleY  Y scale
     */
    fun setTransform(
        anchorX: Float,
        anchorY: Float,
        degrees: Float,
        scaleX: Float,
        scaleY: Float,
    ) {
        // Apply transformations
        Matrix.setIdentityM(modelMatrix, 0)
        // Translate, rotate, scale in this order means vertices are scaled first, rotated about
        // the origin, then moved; e.g. scale 2, 90° and anchor (0.5, 0) send (1, 0) to (2, 0), (0,
        // 2), then (0.5, 2).
        Matrix.translateM(modelMatrix, 0, anchorX, anchorY, 0f)
        Matrix.rotateM(modelMatrix, 0, degrees, 0f, 0f, 1f)
        Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, 1f)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelMatrix, 0)
    }

    // Subclasses can override this method to provide custom logic for determining the pose
    open fun getPose(element: BitmapElement): Transform = Transform(0f, 0f, 0f)

    override fun onDrawFrame(glUnused: GL10) {
        glClear(GL_COLOR_BUFFER_BIT)

        // Load the texture of a newly set background
        if (backgroundDirty) {
            backgroundDirty = false
            val background = background
            backgroundAspect = background?.let { it.width.toFloat() / it.height } ?: 0f
            // A null background yields texture 0, which turns the background draw off.
            backgroundTexture = background?.let { ShaderLinker.loadTexture(it) } ?: 0
        }

        // Texture upload happens on the GL thread while holding the lock, so the list cannot
        // change mid-iteration.
        synchronized(elements) {
            if (elementsDirty) {
                elements.forEach { element -> element.loadTextureIfNeeded() }
                elementsDirty = false
            }
        }

        val bgProgram = bgProgram

        // Draw the background
        if (backgroundTexture != 0) {

            // Full view height, with the width stretched by the bitmap's aspect so the image is
            // not distorted.
            setTransform(0f, 0f, 0f, backgroundAspect, 1f)

            bgProgram?.let {

                glUseProgram(it.programId)
                glUniformMatrix4fv(it.uniformMatrixLocation, 1, false, mvpMatrix, 0)

                // Draw background image
                glActiveTexture(GL_TEXTURE0)
                glBindTexture(GL_TEXTURE_2D, backgroundTexture)
                glUniform1i(it.textureUnitLocation, 0)

                /* Bind Attributes Programmatically Using the OpenGL Interface */
                quadBg.vertexData.run {
                    vertexArray.position(0)
                    glVertexAttribPointer(
                        it.positionAttribLocation,
                        2,
                        GL_FLOAT,
                        false,
                        16,
                        vertexArray
                    )
                    glEnableVertexAttribArray(it.positionAttribLocation)
                    vertexArray.position(0)

                    // Offset by two floats so texture coordinates start after each vertex's
                    // position.
                    vertexArray.position(2)

                    glVertexAttribPointer(
                        it.textureCoordinatesLocation,
                        2,
                        GL_FLOAT,
                        false,
                        16,
                        vertexArray
                    )
                    glEnableVertexAttribArray(it.textureCoordinatesLocation)

                    vertexArray.position(0)

                    glDrawArrays(GL_TRIANGLE_FAN, 0, 6)
                }
            }
        }

        synchronized(elements) {
            elements.forEach { element ->
                val elementTexture = element.texture
                val ratio = element.aspectRatio
                // Elements whose texture is not yet loaded have texture 0 and are skipped.
                if (elementTexture != 0) {
                    // Base getPose gives (0, 0, 0), so without an override each element sits
                    // centred and unrotated.
                    val pose = getPose(element)

                    // Element height as a fraction of view height; e.g. 300 of 1200 px gives 0.25.
                    val scale = element.height / viewHeight
                    // X scale is the element's ratio times its height fraction; e.g. ratio 2 with
                    // scale 0.25 gives 0.5.
                    val imageAspectRatio = ratio * scale

                    // preserve position inside range
                    val x = pose.tx * (aspectRatio - imageAspectRatio)
                    // Pose offsets in -1..1 are shrunk by the free space; e.g. aspectRatio 0.5,
                    // image 0.125 and tx 1 give x 0.375, and ty 1 with scale 0.25 gives y 0.75.
                    val y = pose.ty * (1 - scale)

                    setTransform(x, y, pose.rotation, imageAspectRatio, scale)

                    elementProgram?.let {
                        glUseProgram(it.programId)
                        glUniformMatrix4fv(it.uniformMatrixLocation, 1, false, mvpMatrix, 0)

                        // Draw element image
                        glActiveTexture(GL_TEXTURE0)
                        glBindTexture(GL_TEXTURE_2D, elementTexture)
                        glUniform1i(it.textureUnitLocation, 0)

                        quadElement.vertexData.run {
                            /* Bind Attributes Programmatically Using the OpenGL Interface */
                            vertexArray.position(0)
                            glVertexAttribPointer(
                                it.positionAttribLocation,
                                2,
                                GL_FLOAT,
                                false,
                                16,
                                vertexArray
                            )
                            glEnableVertexAttribArray(it.positionAttribLocation)
                            vertexArray.position(0)

                            vertexArray.position(2)

                            glVertexAttribPointer(
                                it.textureCoordinatesLocation,
                                2,
                                GL_FLOAT,
                                false,
                                16,
                                vertexArray
                            )
                            glEnableVertexAttribArray(it.textureCoordinatesLocation)

                            vertexArray.position(0)
                            glDrawArrays(GL_TRIANGLE_FAN, 0, 6)
                        }
                    }
                }
            }
        }
    }

    /**
     * The shorter side spans ±aspect and the longer ±1; e.g. 1080×1920 gives x −0.5625..0.5625, y
     * −1..1, and 1920×1080 gives x −1..1, y −0.5625..0.5625.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        glViewport(0, 0, width, height)

        viewWidth = width
        viewHeight = height

        // Width over height in either orientation, so it exceeds 1 in landscape; element placement
        // multiplies by it.
        aspectRatio = width.toFloat() / height.toFloat()

        val aspect = if (width < height) {
            /* Portrait: height > width */
            width.toFloat() / height.toFloat()
        } else {
            height.toFloat() / width.toFloat()
        }

        // orthographic is simplest for 2d
        if (width < height)
            Matrix.orthoM(
                projectionMatrix,
                0,
                -aspect,
                aspect,
                -1f,
                1f,
                -1f,
                1f
            ) else Matrix.orthoM(
            projectionMatrix, 0, -1f, 1f, -aspect, aspect, -1f, 1f
        )
    }

    final override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        with(clearColor) {
            glClearColor(get(0), get(1), get(2), 0f)
        }
        glEnable(GL_BLEND)
        // This blend function treats texture colours as already multiplied by alpha.
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA)

        bgProgram = TextureShaderProgram()
        elementProgram = TextureShaderProgram()
    }
}
