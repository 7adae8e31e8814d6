/*
 * Maps a nullable ColorStateList to its default color, and null to null.
 */
package graphics.shader

import android.content.res.ColorStateList

object DefaultColorExtractor : Function1<ColorStateList?, Int?> {

    override fun invoke(value: ColorStateList?): Int? = value?.defaultColor

}
