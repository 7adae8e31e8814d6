package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * FrameDividerBinding - Binding for frame with divider
 */
public final class FrameDividerBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    /**
     * A plain View, so only base View methods are reachable without a cast.
     */
    @NonNull
    public final View divider;

    public FrameDividerBinding(@NonNull FrameLayout root, @NonNull View divider,
            @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon) {
        // Final fields are set once here.
        this.root = root;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
