package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds only a ConstraintLayout root; there are no child views to look up.
 */
public final class EmptyRootBinding implements ViewBinding {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    public EmptyRootBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
