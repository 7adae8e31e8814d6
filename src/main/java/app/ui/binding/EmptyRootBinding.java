package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Binds only a ConstraintLayout root; there are no child views to look up.
 */
public final class EmptyRootBinding implements RootProvider {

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
