/*
 * Wraps content in a Material theme that keeps one remembered Colors instance in sync with the
 * given colors and derives text selection colors from its primary and background. A selection
 * alpha is chosen so that medium-alpha text on the tinted background stays readable, falling back
 * to the 0.2 and 0.4 ends when no search is needed. Everything is then published through
 * composition locals, and body1 becomes the default text style for content.
 */
package ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalShapes
import androidx.compose.material.LocalTypography
import androidx.compose.material.MaterialRippleTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.calculateContrastRatio
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.updateColorsFrom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.takeOrElse

@Composable
fun Theme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit
) {
    // remember keeps the same Colors object across recompositions, and updateColorsFrom writes the
    // new values into it on each pass, so readers of LocalColors see changes without a new
    // instance.
    val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }
    val rippleIndication = rememberRipple()

    val primary = rememberedColors.primary
    val background = rememberedColors.background
    // Unspecified content colors fall back to the ambient LocalContentColor before medium alpha is
    // applied.
    val textColor = rememberedColors.contentColorFor(background)
        .takeOrElse { LocalContentColor.current }
        .copy(alpha = ContentAlpha.medium)
    // Keyed on the three inputs, so the contrast search reruns only when one of them changes.
    val selectionColors = remember(primary, background, textColor) {
        // Selection background alpha between 0.2 and 0.4 that keeps a text contrast ratio of 4.5
        val maxContrast = calculateContrastRatio(primary, textColor, background, 0.4f)
        val minContrast = calculateContrastRatio(primary, textColor, background, 0.2f)
        // This assumes contrast drops as alpha rises: 0.4 is kept if it already passes, 0.2 is
        // used if even it fails, and only the mixed case is searched.
        val alpha = when {
            maxContrast >= 4.5f -> 0.4f
            minContrast < 4.5f -> 0.2f
            else -> {
                var upper = 0.4f
                var lower = 0.2f
                var candidate = 0.4f
                // This is a bisection of at most seven steps that stops once the ratio is between
                // 0 and 1% above 4.5. A negative deviation means the contrast is too low, so the
                // upper bound moves down. The first pass tests 0.4, which is known to fail here,
                // so the next candidate is 0.3.
                for (i in 0 until 7) {
                    val deviation =
                        calculateContrastRatio(primary, textColor, background, candidate) / 4.5f - 1f
                    if (deviation in 0f..0.01f) {
                        break
                    }
                    if (deviation < 0f) {
                        upper = candidate
                    } else {
                        lower = candidate
                    }
                    candidate = (upper + lower) / 2f
                }
                candidate
            }
        }
        TextSelectionColors(
            handleColor = rememberedColors.primary,
            backgroundColor = primary.copy(alpha = alpha)
        )
    }

    // ContentAlpha.high is the default content alpha, and the ripple indication is provided
    // alongside the Material ripple theme.
    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalContentAlpha provides ContentAlpha.high,
        LocalIndication provides rippleIndication,
        LocalRippleTheme provides MaterialRippleTheme,
        LocalShapes provides shapes,
        LocalTextSelectionColors provides selectionColors,
        LocalTypography provides typography
    ) {
        ProvideTextStyle(typography.body1) {
            content()
        }
    }
}
