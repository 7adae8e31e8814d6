package app.ui.viewtree;

import androidx.annotation.NonNull;

/**
 * The window insets handed to an {@link InsetsListener}: {@link #impl} is AndroidX's insets, which
 * answer getInsets(typeMask) and are handed back to the view system.
 */
public final class WindowInsetsCompat {
    @NonNull
    public final androidx.core.view.WindowInsetsCompat impl;

    public WindowInsetsCompat(@NonNull androidx.core.view.WindowInsetsCompat impl) {
        this.impl = impl;
    }

    @NonNull
    public androidx.core.view.WindowInsetsCompat toWindowInsetsCompat() {
        return impl;
    }
}
