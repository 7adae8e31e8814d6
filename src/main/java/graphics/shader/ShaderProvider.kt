/*
 * Gives callers a shader, given whether a native shader is acceptable to them.
 */
package graphics.shader

import android.graphics.Shader

fun interface ShaderProvider {

    fun getShader(nativeSupported: Boolean): Shader
}
