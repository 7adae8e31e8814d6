package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a FrameLayout root with one icon and one label. The fields are final, so the binding
 * always points at the views it was built with.
 */
public final class ImageTextBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView icon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView label;

    public ImageTextBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
