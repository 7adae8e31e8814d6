package drawable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Checks on drawables before they are drawn. */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Whether drawing the drawable would show nothing: it is null, fully transparent, has empty
     * bounds, or is a colour drawable of a transparent colour.
     */
    public static boolean isInvisible(Drawable drawable) {
        if (drawable == null || drawable.getAlpha() == 0 || drawable.getBounds().isEmpty()) {
            return true;
        }
        return drawable instanceof ColorDrawable && Color.alpha(((ColorDrawable) drawable).getColor()) == 0;
    }
}
