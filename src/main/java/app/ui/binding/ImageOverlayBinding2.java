package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import android.viewbinding.base.RootProvider;

/**
 * Pairs a RelativeLayout root with one icon view. No lookup or null check happens here; the caller
 * supplies both views.
 */
public final class ImageOverlayBinding2 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RelativeLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView icon;

    public ImageOverlayBinding2(@NonNull RelativeLayout root, @NonNull AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
