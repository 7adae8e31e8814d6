/*
 * Mutable decoration style whose sizes start from DecorDimens and whose colors start from fixed
 * values. Margins are created lazily by getMargins and cannot be changed afterwards, because their
 * fields are read-only.
 */
package ui.decor

class DecorStyle {
    private var margins: Margins? = null
    var visible = true
    var textSize = DecorDimens.defaultTextSize
    var padding = DecorDimens.defaultPadding
    var radius = DecorDimens.defaultRadius
    var shadowColor = -1996488705 // 0x88FFFFFF
    var shadowRadius = DecorDimens.defaultShadowRadius
    /**
     * Stroke width is a raw 1, not converted from dp like the sizes above.
     */
    var strokeWidth = 1
    var strokeColor = -2013265920 // 0x88000000
    var startX = 0
    var startY = 0

    fun getMargins(): Margins {
        if (margins == null) {
            margins = Margins()
        }
        return margins!!
    }

    class Margins(
        val left: Int = DecorDimens.defaultMargin,
        val top: Int = DecorDimens.defaultMargin,
        val right: Int = DecorDimens.defaultMargin,
        val bottom: Int = DecorDimens.defaultMargin
    )
}
