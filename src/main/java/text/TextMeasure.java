package text;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * Text measurements for drawing keys and suggestions. The sample measurements use the glyph
 * bounds of a few reference characters, so labels of one text size line up whatever they say.
 */
public final class TextMeasure {
    /**
     * Holds the bounds of the last sample measured. Main thread only: every measurement writes it.
     */
    public static final Rect sharedBounds = new Rect();

    private TextMeasure() {
    }

    /**
     * The height of the glyph bounds of chars in paint.
     */
    public static float measureSampleHeight(char[] chars, Paint paint) {
        paint.getTextBounds(chars, 0, chars.length, sharedBounds);
        return sharedBounds.height();
    }

    /**
     * The width of the glyph bounds of chars in paint.
     */
    public static float measureSampleWidth(char[] chars, Paint paint) {
        paint.getTextBounds(chars, 0, chars.length, sharedBounds);
        return sharedBounds.width();
    }

    /**
     * The advance width of text in paint, 0 for empty text.
     */
    public static float measureTextWidth(CharSequence text, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        return paint.measureText(text, 0, text.length());
    }
}
