/*
 * Links a single GL program from the fixed texture-drawing shader pair held in the companion, and
 * keeps the resulting id for subclasses. The vertex shader transforms a_Position by u_Matrix and
 * passes a_TextureCoordinates to the fragment shader, which samples u_TextureUnit at those
 * coordinates. Each construction links a new program. Subclasses look up these exact names, so a
 * rename in the shader source must also be made in those lookups.
 */
package gl.shader

import gl.util.ShaderLinker

abstract class ShaderProgram {


    companion object {

        private val mVertexShader = """
            uniform mat4 u_Matrix;
            
            attribute vec4 a_Position;
            attribute vec2 a_TextureCoordinates;
            
            varying vec2 v_TextureCoordinates;
            void main()
            {
                v_TextureCoordinates = a_TextureCoordinates;
                gl_Position = u_Matrix * a_Position;
            }
        """

        private val mFragmentShader = """
            precision mediump float;
            
            uniform sampler2D u_TextureUnit;
            varying vec2 v_TextureCoordinates;
            
            void main()
            {
               gl_FragColor = texture2D(u_TextureUnit, v_TextureCoordinates);
            }
        """
    }

    val programId: Int

    constructor() {
        programId = ShaderLinker.link(mVertexShader, mFragmentShader)

    }
}
