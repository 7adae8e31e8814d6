package valtara.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.kk.valtara.config.AdStyle

/**
 * 將樣式套用到背景容器 [target]。
 *
 * 若 [isChangeBgStyle] 為 false，則略過所有背景處理。
 *
 * 支援功能：
 * - 背景色 / 漸層
 * - 圓角 / 邊框
 * - 漸層角度（0, 90, 180, 270）
 */
public fun AdStyle.applyBackgroundStyle(target: View) {
    if (!isChangeBgStyle()) return
    val context = target.context

    // 取得安全的 GradientDrawable
    val bg = target.getOrCreateGradientBackground()

    // --- 方向 ---
    if (bgAngle != null) {
        bg.orientation = angleToOrientation(bgAngle)
    }
    // --- 圓角 ---
    if (bgRadius != null) {
        // A null-free radius of 0 or less becomes 0 px, giving square corners.
        bg.cornerRadius = dpToFloatPx(context, bgRadius)
    }

    // --- 邊框 ---
    if (bgStrokeColor != null && bgStrokeWidth != null) {
        val strokeColor = parseColorOrNull(bgStrokeColor)
        val strokeWidth = dpToIntPx(context, bgStrokeWidth)
        // The stroke is drawn only when the color parses and the width is at least 1 dp.
        if (strokeColor != null && strokeWidth > 0) {
            bg.setStroke(strokeWidth, strokeColor)
        }
    }

    // --- 顏色 ---
    if (bgStartColor != null && bgEndColor != null) {
        val startColor = parseColorOrNull(bgStartColor)
        val endColor = parseColorOrNull(bgEndColor)
        if (startColor != null && endColor != null) {
            val centerColor = parseColorOrNull(bgCenterColor)
            val gradientColors =
                if (centerColor != null) intArrayOf(startColor, centerColor, endColor)
                else intArrayOf(startColor, endColor)
            bg.colors = gradientColors
        }
    } else {
        val bgColor = parseColorOrNull(bgColor)
        if (bgColor != null) {
            bg.setColor(bgColor)
        }
    }

    // 最後一次性套用
    target.background = bg
}


/**
 * Apply CTA (call-to-action) button styles including:
 *
 * - Background fill/gradient (solid, linear gradient, 3-color gradient)
 * - Corner radius and border stroke
 * - Gradient angle (0°, 90°, 180°, 270°)
 * - Text color and font size (sp)
 *
 * Control flow:
 *
 * 1. If isChangeCtaTextStyle() is true:
 *      → Apply text color and optional font size
 * 2. If isChangeCtaBgStyle() is true:
 *      → Apply gradient or solid background
 *      → Apply angle, radius, stroke as available
 *
 * This method does nothing if both isChangeCtaTextStyle() and isChangeCtaBgStyle() are false.
 *
 * Note:
 * - All sp values are interpreted as scaled pixels using COMPLEX_UNIT_SP
 */
public fun AdStyle.applyCtaStyle(ctaView: TextView) {
    val context = ctaView.context

    // --- 文字樣式 ---
    if (isChangeCtaTextStyle()) {
        val ctaColor = parseColorOrNull(ctaTextColor)
        if (ctaColor != null) ctaView.setTextColor(ctaColor)

        // A null, zero or negative size leaves the current text size unchanged.
        if (ctaSize != null && ctaSize > 0) {
            ctaView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ctaSize.toFloat())
        }
    }

    // --- 背景處理 ---
    if (isChangeCtaBgStyle()) {
        val bg = ctaView.getOrCreateGradientBackground()

        if (ctaAngle != null) {
            bg.orientation = angleToOrientation(ctaAngle)
        }

        if (ctaRadius != null) {
            bg.cornerRadius = dpToFloatPx(context, ctaRadius)
        }

        if (ctaStrokeColor != null && ctaStrokeWidth != null) {
            val borderColor = parseColorOrNull(ctaStrokeColor)
            val strokeWidthPx = dpToIntPx(context, ctaStrokeWidth)
            if (borderColor != null && strokeWidthPx > 0) {
                bg.setStroke(strokeWidthPx, borderColor)
            }
        }

        // This follows the same rule as the background: an unparseable start or end color skips
        // both the gradient and the solid fill.
        if (ctaStartColor != null && ctaEndColor != null) {
            val startColor = parseColorOrNull(ctaStartColor)
            val endColor = parseColorOrNull(ctaEndColor)
            if (startColor != null && endColor != null) {
                val centerColor = parseColorOrNull(ctaCenterColor)
                val gradientColors =
                    if (centerColor != null) intArrayOf(startColor, centerColor, endColor)
                    else intArrayOf(startColor, endColor)
                bg.colors = gradientColors
            }
        } else {
            val ctaBgColor = parseColorOrNull(ctaBgColor)
            if (ctaBgColor != null) {
                bg.setColor(ctaBgColor)
            }
        }

        ctaView.background = bg
    }
}

/**
 * Apply style to description/body TextView based on AdStyle fields:
 * - descColor: color of description text
 * - descSize: font size (sp)
 *
 * Only applies values if isChangeDescStyle() == true and values are not null/invalid.
 */
public fun AdStyle.applyDescStyle(bodyView: TextView) {
    // 1. 套用內容文字顏色與大小
    if (isChangeDescStyle()) {

        val descColor = parseColorOrNull(descColor)
        if (descColor != null) bodyView.setTextColor(descColor)

        if (descSize != null && descSize > 0) {
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descSize.toFloat())
        }
    }
}

public fun AdStyle.applyInfoBackground(target: View) {
    if (!isChangeInfoStyle()) return

    val context = target.context
    val bg = target.getOrCreateGradientBackground()

    if (infoBgAngle != null) {
        bg.orientation = angleToOrientation(infoBgAngle)
    }

    if (infoBgRadius != null) {
        bg.cornerRadius = dpToFloatPx(context, infoBgRadius)
    }

    // The info background has no stroke handling.
    if (infoBgStartColor != null && infoBgEndColor != null) {
        val startColor = parseColorOrNull(infoBgStartColor)
        val endColor = parseColorOrNull(infoBgEndColor)
        if (startColor != null && endColor != null) {
            val centerColor = parseColorOrNull(infoBgCenterColor)
            val gradientColors = if (centerColor != null)
                intArrayOf(startColor, centerColor, endColor)
            else intArrayOf(startColor, endColor)
            bg.colors = gradientColors
        }
    } else {
        parseColorOrNull(infoBgColor)?.let {
            bg.setColor(it)
        }
    }

    target.background = bg
}

/**
 * Apply global media background style.
 * Sets background color to both media group container and internal media view.
 *
 * - Does nothing if [isChangeMediaStyle()] is false
 * - Does nothing if [mediaBgColor] is null or invalid
 *
 */
public fun AdStyle.applyMediaBackground(mediaGroup: View, view: View?) {
    // 自訂媒體背景色
    if (isChangeMediaStyle()) {
        parseColorOrNull(mediaBgColor)?.let { bg ->
            mediaGroup.setBackgroundColor(bg)
            // The same color is applied to both views, and a null view is skipped.
            view?.setBackgroundColor(bg)
        }
    }
}

/**
 * Apply tag style (AD label).
 *
 * Applies the following optional styles:
 * - Text color (tagTextColor)
 * - Font size in sp (tagSize)
 * - Background color (tagBgColor)
 * - Corner radius in dp (tagRadius)
 *
 * This method is only applied if [isChangeTagStyle()] is true.
 */
public fun AdStyle.applyTagStyle(tagView: TextView) {
    if (isChangeTagStyle()) {
        val context = tagView.context
        // --- 設定文字顏色 ---
        val textColor = parseColorOrNull(tagTextColor)
        if (textColor != null) tagView.setTextColor(textColor)

        // --- 設定文字大小 ---
        if (tagSize != null && tagSize > 0) {
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagSize.toFloat())
        }

        // --- 設定背景與圓角 ---
        if (!tagBgColor.isNullOrEmpty() || tagRadius != null) {
            val bg = tagView.getOrCreateGradientBackground()
            if (tagRadius != null) {
                val radiusPx = dpToFloatPx(context, tagRadius)
                bg.cornerRadius = radiusPx
            }
            val bgColor = parseColorOrNull(tagBgColor)
            if (bgColor != null) {
                bg.setColor(bgColor)
            }
            tagView.background = bg
        }
    }
}

public fun AdStyle.applyTitleStyle(titleView: TextView) {
    if (isChangeTitleStyle()) {
        // --- 更新標題文字顏色與大小 ---
        val textColor = parseColorOrNull(titleColor)
        textColor?.let { titleView.setTextColor(textColor) }
        if (titleSize != null && titleSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize.toFloat())
        }
    }
}

/**
 * The appliers above in the form their callers use: `AdStyleApplier.applyX(style, view)`.
 */
object AdStyleApplier {
    fun applyBackgroundStyle(style: AdStyle, target: View) = style.applyBackgroundStyle(target)
    fun applyCtaStyle(style: AdStyle, ctaView: TextView) = style.applyCtaStyle(ctaView)
    fun applyDescStyle(style: AdStyle, bodyView: TextView) = style.applyDescStyle(bodyView)
    fun applyInfoBackground(style: AdStyle, target: View) = style.applyInfoBackground(target)
    fun applyMediaBackground(style: AdStyle, mediaGroup: View, view: View?) = style.applyMediaBackground(mediaGroup, view)
    fun applyTagStyle(style: AdStyle, tagView: TextView) = style.applyTagStyle(tagView)
    fun applyTitleStyle(style: AdStyle, titleView: TextView) = style.applyTitleStyle(titleView)
}
