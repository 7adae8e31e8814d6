/*
 * Holds a scale and x and y offsets as one immutable value.
 */
package app.common.resource

internal data class Transform(val scale: Float, val dx: Float, val dy: Float) {
    companion object
}
