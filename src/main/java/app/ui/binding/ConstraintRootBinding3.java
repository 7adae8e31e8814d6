package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Binding whose layout is only a ConstraintLayout root with no bound children. getRoot returns
 * that root.
 */
public final class ConstraintRootBinding3 implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding3(@NonNull ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
