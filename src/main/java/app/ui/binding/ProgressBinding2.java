package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding实现
 */
public final class ProgressBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Embedded as a field of ThemePlanBinding; its getRoot() returns this ConstraintLayout, not
     * the outer layout's root.
     */
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull
    ProgressBar progressBar;

    public ProgressBinding2(final @NonNull ConstraintLayout root, final @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
