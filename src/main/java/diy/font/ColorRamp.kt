/*
 * Maps a fraction from 0 to 1 onto a piecewise-linear ramp of ten colour stops, and estimates the
 * fraction back from a colour. colorAt finds the first stop at or above the fraction and blends
 * each RGB channel between that stop and the one before it. positionOf finds an adjacent pair of
 * stops whose channels bracket the colour and measures how far along one channel the colour sits.
 * Both methods read COLORS and POSITIONS with fixed indices up to 9, so each array must keep
 * exactly ten entries in matching order.
 */
package diy.font

import android.graphics.Color

class ColorRamp {

    companion object {

        // 颜色渐变节点
        @JvmField
        val COLORS = intArrayOf(
            0xFF000000.toInt(),
            0xFF002BFF.toInt(),
            0xFFE900FF.toInt(),
            0xFFFF0000.toInt(),
            0xFFFF8F00.toInt(),
            0xFFF8FF00.toInt(),
            0xFF00FF44.toInt(),
            0xFF00FFDD.toInt(),
            0xFF00D8FF.toInt(),
            0xFFFFFFFF.toInt()
        )

        // 颜色对应的百分比，其中10%对应COLORS数组index1的位置
        @JvmField
        val POSITIONS = floatArrayOf(
            0f,
            0.1f,
            0.2f,
            0.3f,
            0.4f,
            0.5f,
            0.6f,
            0.7f,
            0.8f,
            0.9f
        )

        /**
         * 根据百分比获取颜色
         * @param position 数值0-1的float值，表示百分比
         * @return 颜色值
         */
        @JvmStatic
        fun colorAt(position: Float): Int {
            // Fractions at or above 1 return the last stop directly. Negative fractions reach the
            // i == 0 case below and return COLORS[0].
            if (position >= 1f) {
                return COLORS[9]
            }
            // Fractions above 0.9 and below 1, and NaN, pass every stop without matching and reach
            // the Color.WHITE return at the end.
            for (i in 0..9) {
                val t = POSITIONS[i]
                if (position <= t) {
                    return if (i == 0) COLORS[0] else {
                        val c0 = COLORS[i - 1]
                        val c1 = COLORS[i]
                        val s = POSITIONS[i - 1]
                        // lerp is the share of the way from the previous stop to this one. For
                        // example, position 0.15 stops at i = 2 with s = 0.1 and t = 0.2, which
                        // gives lerp = 0.5, so each channel is the midpoint of COLORS[1] and
                        // COLORS[2].
                        val lerp = (position - s) / (t - s)
                        val red0 = Color.red(c0)
                        val blue0 = Color.blue(c0)
                        val green0 = Color.green(c0)
                        val red1 = Color.red(c1)
                        val blue1 = Color.blue(c1)
                        val green1 = Color.green(c1)
                        // Adding 0.5 before toInt rounds to the nearest channel value. The result
                        // is always fully opaque because alpha is fixed at 255.
                        val red = (red1 - red0) * lerp + 0.5 + red0
                        val blue = (blue1 - blue0) * lerp + 0.5 + blue0
                        val green = (green1 - green0) * lerp + 0.5 + green0
                        Color.argb(255, red.toInt(), green.toInt(), blue.toInt())

                    }
                }
            }
            return Color.WHITE
        }

        /**
         * 由颜色反推百分比
         * @param color rgb颜色
         */
        @JvmStatic
        fun positionOf(color: Int): Float {

            val red = Color.red(color)
            val blue = Color.blue(color)
            val green = Color.green(color)

            var color0 = -1
            var color1 = -1

            // Takes the first pair i, i+1 in which every channel of the colour lies between the
            // two stops' channels, lower stop first. A pair where any channel decreases from stop
            // i to stop i+1 can therefore never match.
            for (i in 0..8) {
                val red0 = Color.red(COLORS[i])
                val blue0 = Color.blue(COLORS[i])
                val green0 = Color.green(COLORS[i])
                val red1 = Color.red(COLORS[i + 1])
                val blue1 = Color.blue(COLORS[i + 1])
                val green1 = Color.green(COLORS[i + 1])
                if (red0 <= red && red <= red1 && blue0 <= blue
                    && blue <= blue1 && green0 <= green
                    && green <= green1
                ) {
                    color0 = COLORS[i]
                    color1 = COLORS[i + 1]
                    break
                }
            }

            // 未落在任何相邻颜色区间内
            if (color0 == -1 && color1 == -1) {
                // A colour that no adjacent pair brackets reports 0.
                return 0.0f
            }

            // The fraction is measured on the first channel that differs between the two stops,
            // checking red, then blue, then green; subtracting 0.5 undoes colorAt's rounding. For
            // example, with stop reds 0 and 200 and a colour red of 100, the result is (100 - 0 -
            // 0.5) / 200 = 0.4975, the fraction within that pair rather than across the whole
            // ramp.
            return if (Color.red(color0) != Color.red(color1)) {
                (red - Color.red(color0) - 0.5f) /
                        (Color.red(color1) - Color.red(color0)).toFloat()

            } else if (Color.blue(color0) != Color.blue(color1)) {
                (blue - Color.blue(color0) - 0.5f) /
                        (Color.blue(color1) - Color.blue(color0)).toFloat()

            } else {
                (green - Color.green(color0) - 0.5f) /
                        (Color.green(color1) - Color.green(color0)).toFloat()
            }
        }
    }
}
