package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Holds a ConstraintLayout root with one label. getRoot returns the layout passed as rootLayout,
 * never labelText.
 */
public final class ConstraintTextBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView labelText;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
