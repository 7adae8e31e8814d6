package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View Binding实现
 */
public final class FrameTextPairBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Unlike TextPairBinding4, the root is a FrameLayout container, so both texts get their own
     * fields.
     */
    public final @NonNull
    FrameLayout root;

    public final @NonNull
    TextView textViewFirst;

    public final @NonNull
    TextView textViewSecond;

    public FrameTextPairBinding(final @NonNull FrameLayout root, final @NonNull TextView textViewFirst, final @NonNull TextView textViewSecond) {
        this.root = root;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
