package app.ui.viewtree;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * A window insets listener that can be set with ViewCompat.setOnApplyWindowInsetsListener: the
 * AndroidX call is passed on to {@link #onApplyWindowInsets(View, WindowInsetsCompat)}.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

    @NonNull
    @Override
    default androidx.core.view.WindowInsetsCompat onApplyWindowInsets(@NonNull View view,
            @NonNull androidx.core.view.WindowInsetsCompat insets) {
        WindowInsetsCompat result = onApplyWindowInsets(view, new WindowInsetsCompat(insets));
        return result == null ? insets : result.impl;
    }
}
