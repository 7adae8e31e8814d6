/*
 * Adapts a fixed Shader to ShaderProvider and ignores the native-support flag.
 */
package graphics.shader

import android.graphics.Shader

class ShaderWrapper(private val shader: Shader) : ShaderProvider {

    override fun getShader(nativeSupported: Boolean): Shader = shader

}
