package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds just the root ConstraintLayout. There are no child view fields to reach.
 */
public final class ConstraintRootBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public ConstraintRootBinding2(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
