package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

/**
 * Binds only the root LinearLayout and exposes no child views.
 */
public final class LinearRootBinding3 implements RootProvider {
    @NonNull
    public final LinearLayout root;

    public LinearRootBinding3(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
