package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a ConstraintLayout whose only bound child is a ProgressBar. getRoot returns the
 * ConstraintLayout.
 */
public final class ProgressOnlyBinding implements RootProvider {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressOnlyBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull ProgressBar progressBar2) {
        this.rootLayout = constraintLayout2;
        this.progressBar = progressBar2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
