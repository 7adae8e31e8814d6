package com.bralerix.utils.app;

import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * Float comparison within a small tolerance, the check that a text value is set, and the typefaces
 * of the flat key style (layout mode 2).
 */
public final class FloatUtils {

    /** Two floats closer than this count as equal. */
    private static final float EPSILON = 1.0E-6f;

    private FloatUtils() {
    }

    /** Whether a and b differ by less than {@link #EPSILON}. */
    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

    /** The same comparison as {@link #isEqual(float, float)}. */
    public static boolean equalsApprox(float a, float b) {
        return isEqual(a, b);
    }

    /** Whether value holds any text: null and "" are not valid. */
    public static boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * The flat style's face for a typeface: the same family at regular weight (a bold default
     * becomes the plain default).
     */
    public static Typeface wrapTypeface(Typeface typeface) {
        return Typeface.create(typeface, Typeface.NORMAL);
    }

    /** typeface itself, or the plain default typeface when it is null. */
    public static Typeface defaultValue(Typeface typeface) {
        return typeface != null ? typeface : Typeface.DEFAULT;
    }
}
