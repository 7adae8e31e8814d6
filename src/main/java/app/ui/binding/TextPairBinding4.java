package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View Binding实现
 */
public final class TextPairBinding4 implements androidx.viewbinding.ViewBinding {
    /**
     * The root is itself a TextView and serves as the first text, so no separate first-text field
     * exists.
     */
    public final @NonNull
    TextView root;

    public final @NonNull
    TextView textViewSecond;

    public TextPairBinding4(final @NonNull TextView root, final @NonNull TextView textViewSecond) {
        this.root = root;
        this.textViewSecond = textViewSecond;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
