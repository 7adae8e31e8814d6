/*
 * Reads the locations of the linked program's two uniforms and two attributes by the names its
 * shaders declare. The lookups run right after super() has set programId and need a current GL
 * context; GL returns -1 for any name it cannot find.
 */
package gl.shader

import android.opengl.GLES20

class TextureShaderProgram : ShaderProgram {

    val uniformMatrixLocation: Int
    val textureUnitLocation: Int

    val positionAttribLocation: Int
    val textureCoordinatesLocation: Int

    constructor() : super() {
        uniformMatrixLocation = GLES20.glGetUniformLocation(programId, "u_Matrix")
        textureUnitLocation = GLES20.glGetUniformLocation(programId, "u_TextureUnit")

        positionAttribLocation = GLES20.glGetAttribLocation(programId, "a_Position")
        textureCoordinatesLocation = GLES20.glGetAttribLocation(programId, "a_TextureCoordinates")
    }

    companion object
}
