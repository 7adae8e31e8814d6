package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

/**
 * Binds only a FrameLayout root, with no child view fields.
 */
public final class FrameRootBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    public FrameRootBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
