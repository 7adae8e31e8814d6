package colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

/** Colour arithmetic and theme lookups of the option dialogs. */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour with its alpha scaled by factor (0 to 1). */
    public static int adjustAlpha(float factor, int color) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * An action button's colours: color while enabled and color at 40% alpha while disabled. A
     * color of 0 falls back to the theme's android:textColorPrimary.
     */
    public static ColorStateList createColorStateList(int color, Context context) {
        if (color == 0) {
            color = resolveColor(context, android.R.attr.textColorPrimary, 0);
        }
        int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}};
        return new ColorStateList(states, new int[]{adjustAlpha(0.4f, color), color});
    }

    /** Whether text on this colour should be light: its perceived brightness is below half. */
    public static boolean isColorDark(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    /** The colour the context's theme gives the attribute, or fallback when the theme has none. */
    public static int resolveColor(Context context, @AttrRes int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    /** The drawable the context's theme gives the attribute, or null. */
    @Nullable
    public static Drawable resolveDrawable(@AttrRes int attr, Context context) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }
}
