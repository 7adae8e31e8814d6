/*
 * Groups character-level styling (SpanStyle), paragraph-level styling (ParagraphStyle) and
 * optional platform styling into one value. The flat constructor builds the two parts from common
 * attributes. The two-part constructor derives platformStyle from drawStyle and textMotion, so
 * styles built from parts always get it filled in. merge combines two styles part by part, and
 * equals and hashCode compare all three parts.
 */
package text.style

import app.ui.unit.TextUnit
import graphics.Color
import font.FontFamily
import font.FontWeight
import style.TextAlign
import style.TextForegroundStyle

/**
 * The primary constructor takes platformStyle as given; both secondary constructors compute it.
 */
class TextStyle(

    val spanStyle: SpanStyle,

    val paragraphStyle: ParagraphStyle,

    val platformStyle: PlatformTextStyle?,

) {

    /**
     * Default uses every flat-constructor default: unspecified color, sizes and spacing, and null
     * weight, family and alignment.
     */
    companion object {

        /**
         * 默认的 [TextStyle]。
         */
        val Default: TextStyle = TextStyle()

    }

    fun merge(other: TextStyle?): TextStyle {
        // This uses equals, so any style equal to Default short-circuits too, not only the Default
        // instance, and no new object is made.
        if (other == null || other == Default) return this
        // The result goes through the two-part constructor, so platformStyle is rebuilt from the
        // merged drawStyle and textMotion. Neither input's platformStyle is carried over directly.
        return TextStyle(
            spanStyle = this.spanStyle.merge(other.spanStyle),
            paragraphStyle = this.paragraphStyle.merge(other.paragraphStyle)
        )
    }

    /**
     * Background is fixed to Color.Unspecified and platformStyle to null. A style built this way
     * with every argument left at its default therefore equals Default.
     */
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) : this(
        spanStyle = SpanStyle(
            textForegroundStyle = TextForegroundStyle.from(color),
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            background = Color.Unspecified,
        ),
        paragraphStyle = ParagraphStyle(
            textAlign = textAlign,
            lineHeight = lineHeight,
        ),
        platformStyle = null,
    )

    /**
     * platformStyle stays null unless drawStyle or textMotion is set, which matches what the flat
     * constructor produces.
     */
    constructor(
        spanStyle: SpanStyle,
        paragraphStyle: ParagraphStyle,
    ) :
            this(spanStyle, paragraphStyle, platformStyle =
                if (spanStyle.drawStyle == null && paragraphStyle.textMotion == null) null
                else PlatformTextStyle(spanStyle.drawStyle, paragraphStyle.textMotion))

    /**
     * 判断两个 TextStyle 是否相等：依次比较 [SpanStyle]、[ParagraphStyle] 与 [PlatformTextStyle]。
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false
        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        // Two null platform styles count as equal.
        return platformStyle == other.platformStyle
    }


    /**
     * Combines the three part hashes with the usual 31 multiplier. A null platformStyle adds 0,
     * which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints attributes read by name from spanStyle and paragraphStyle, instead of the parts'
        // own strings.
        return "TextStyle(" +
                "color=${spanStyle.color}, " +
                "brush=${spanStyle.brush}, " +
                "fontSize=${spanStyle.fontSize}, " +
                "fontWeight=${spanStyle.fontWeight}, " +
                "fontStyle=${spanStyle.fontStyle}, " +
                "fontSynthesis=${spanStyle.fontSynthesis}, " +
                "fontFamily=${spanStyle.fontFamily}, " +
                "fontFeatureSettings=${spanStyle.fontFeatureSettings}, " +
                "letterSpacing=${spanStyle.letterSpacing}, " +
                "baselineShift=${spanStyle.baselineShift}, " +
                "textGeometricTransform=${spanStyle.textGeometricTransform}, " +
                "localeList=${spanStyle.localeList}, " +
                "background=${spanStyle.background}, " +
                "textDecoration=${spanStyle.textDecoration}, " +
                "shadow=${spanStyle.shadow}, " +
                "textAlign=${paragraphStyle.textAlign}, " +
                "textDirection=${paragraphStyle.textDirection}, " +
                "lineHeight=${paragraphStyle.lineHeight}, " +
                "textIndent=${paragraphStyle.textIndent}, " +
                "platformStyle=${platformStyle}" +
                "lineHeightStyle=${paragraphStyle.lineHeightStyle}" +
                ")"
    }

}
