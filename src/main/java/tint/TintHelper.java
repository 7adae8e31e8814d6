package tint;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/** Tints a dialog's input indicator in the given colour. */
public final class TintHelper {

    private TintHelper() {
    }

    public static void tint(View view, int color) {
        if (view == null) {
            return;
        }
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}
