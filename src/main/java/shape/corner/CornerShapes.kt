package shape.corner

/**
 * Rounded corner shapes with the same size on every corner.
 */
object CornerShapes {
    /**
     * Shape with every corner rounded at 50 percent.
     */
    val defaultShape: RoundedCornerShape = allCorners(PercentCornerSize(50.0f))

    /**
     * Shape with every corner rounded by [dp] density-independent pixels.
     */
    fun allCornersDp(dp: Float) = allCorners(AbsoluteCornerSize(dp))

    /**
     * Shape using [corner] for all four corners.
     */
    fun allCorners(corner: CornerSize): RoundedCornerShape =
        RoundedCornerShape(corner, corner, corner, corner)
}
