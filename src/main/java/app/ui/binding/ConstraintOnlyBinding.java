package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the root ConstraintLayout, which getRoot returns.
 */
public final class ConstraintOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public ConstraintOnlyBinding(@NonNull ConstraintLayout rootLayout) {
        super();
        this.rootLayout = rootLayout;
    }
}
