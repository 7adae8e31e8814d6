package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.InitialPadding;

/**
 * Keeps a view's content clear of the system bars and the display cutout where the window draws
 * edge to edge (API 35+ does so for every app).
 */
public final class InsetsSupport {

    private InsetsSupport() {
    }

    public static final class Impl {
        private Impl() {
        }

        /**
         * Pads view by the system bar and cutout insets on top of its own padding, kept in
         * initialPaddings, so repeated inset passes do not add up.
         */
        public static void setApplyInsetsListener(View view, final InitialPadding initialPaddings) {
            initialPaddings.record(view);
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                v.setPadding(initialPaddings.left + bars.left, initialPaddings.top + bars.top,
                        initialPaddings.right + bars.right, initialPaddings.bottom + bars.bottom);
                return windowInsets;
            });
            ViewCompat.requestApplyInsets(view);
        }
    }
}
