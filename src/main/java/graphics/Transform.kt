/*
 * Holds a two-axis translation and a rotation as immutable float values.
 */
package graphics

data class Transform(
    val tx: Float,
    val ty: Float,
    val rotation:Float
)
