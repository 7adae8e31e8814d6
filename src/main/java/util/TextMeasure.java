package util;

import android.graphics.Paint;

/**
 * Measures a picked suggestion's text with a default text paint.
 */
public final class TextMeasure {
    private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextMeasure() {
    }

    /** The advance width of value in the default paint, 0 for empty text. */
    public static float measure(CharSequence value) {
        return text.TextMeasure.measureTextWidth(value, PAINT);
    }
}
