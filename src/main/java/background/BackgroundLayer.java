package background;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The picture behind the keys. refresh() reads the keyboard background again, so a theme change
 * shows after the caller sets backgroundDrawable on backgroundView.
 */
public final class BackgroundLayer {
    /** Shown when the app has no keyboard_background drawable. */
    public static final int FALLBACK_COLOR = 0xFF1E1E24;

    public final ImageView backgroundView;
    public Drawable backgroundDrawable;

    public BackgroundLayer(Context context) {
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        refresh();
        backgroundView.setBackground(backgroundDrawable);
    }

    public void refresh() {
        Context context = backgroundView.getContext();
        int id = context.getResources().getIdentifier("keyboard_background", "drawable", context.getPackageName());
        Drawable drawable = null;
        if (id != 0) {
            drawable = context.getResources().getDrawable(id, context.getTheme());
        }
        backgroundDrawable = drawable != null ? drawable : new ColorDrawable(FALLBACK_COLOR);
    }
}
