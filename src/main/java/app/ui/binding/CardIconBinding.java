package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Holds a ConstraintLayout root and the single image view inside it.
 */
public final class CardIconBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    public CardIconBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage) {
        this.root = rootView;
        this.icon = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
