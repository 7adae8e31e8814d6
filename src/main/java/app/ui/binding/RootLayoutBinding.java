package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding实现
 */
public final class RootLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds no child views; getRoot() returns this ConstraintLayout, so callers look up any
     * children themselves.
     */
    public final @NonNull
    ConstraintLayout root;

    public RootLayoutBinding(final @NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
