package com.kk.model

/**
 * A rotation quaternion (x, y, z, w), starting as the identity.
 */
class Quaternion {
    var x = 0f
    var y = 0f
    var z = 0f
    var w = 1f

    /** x, y, z, w in the order SensorManager.getRotationMatrixFromVector reads them. */
    val vector: FloatArray
        get() = floatArrayOf(x, y, z, w)

    fun set(other: Quaternion) {
        x = other.x
        y = other.y
        z = other.z
        w = other.w
    }

    fun reset() {
        x = 0f
        y = 0f
        z = 0f
        w = 1f
    }

    /**
     * Writes the Hamilton product this * input into output; output may be input itself.
     */
    fun multiplyByQuat(input: Quaternion, output: Quaternion) {
        val nw = w * input.w - x * input.x - y * input.y - z * input.z
        val nx = w * input.x + x * input.w + y * input.z - z * input.y
        val ny = w * input.y - x * input.z + y * input.w + z * input.x
        val nz = w * input.z + x * input.y - y * input.x + z * input.w
        output.x = nx
        output.y = ny
        output.z = nz
        output.w = nw
    }
}
