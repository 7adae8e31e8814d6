package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Holds a ConstraintLayout root with one icon and one label; all three references are non-null and
 * final.
 */
public final class ImageTextBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public ImageTextBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView labelText) {
        this.root = rootView;
        this.icon = iconImage;
        this.label = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
