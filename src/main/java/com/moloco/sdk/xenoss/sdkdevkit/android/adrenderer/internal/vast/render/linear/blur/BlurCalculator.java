package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Computes a blur alpha from the share of an area that stays uncovered when content is
 * scaled, keeping its aspect ratio, to fit inside it.
 *
 * <p>
 * The content has the size {@code viewWidth x viewHeight} and is fitted into
 * {@code scaledWidth x scaledHeight}.
 * Formula: {@code alpha = 1 - renderArea / (scaledWidth * scaledHeight)}.
 *
 * <p>
 * Returns 0 if any size is <= 0.
 * The result is always in range [{@value MIN_LEVEL} , 1].
 */
public final class BlurCalculator {

    public static final int MIN_LEVEL = 0;

    @NotNull
    public static final BlurCalculator INSTANCE = new BlurCalculator();

    public float computeBlurAlpha(int viewWidth, int viewHeight, int scaledWidth, int scaledHeight) {
        if (viewWidth <= MIN_LEVEL
            || viewHeight <= MIN_LEVEL
            || scaledWidth <= MIN_LEVEL
            || scaledHeight <= MIN_LEVEL) {
            return MIN_LEVEL;
        }
        float scaleX = (float) scaledWidth / viewWidth;
        float scaleY = (float) scaledHeight / viewHeight;
        // The smaller factor keeps the whole content inside the area. For example, 1920x1080
        // fitted into 1080x1920 gives factors 0.5625 and 1.78, so 0.5625 is used and the content
        // becomes 1080x607.5.
        float minScale = Math.min(scaleX, scaleY);

        float newW = viewWidth * minScale;
        float newH = viewHeight * minScale;

        // The float cast prevents int overflow when the two sides are multiplied.
        float viewArea = (float) scaledWidth * scaledHeight;
        float renderArea = newH * newW;

        // In that example, 1 - 656100 / 2073600 gives about 0.684. The clamp keeps float rounding
        // inside 0 to 1.
        return RangesKt.coerceIn(1.0f - renderArea / viewArea, 0f, 1f);
    }
}
