package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * View Binding实现
 */
public final class AdFrameBinding3 implements androidx.viewbinding.ViewBinding {
    /**
     * Holds references only; it never inflates or looks up views, so the caller supplies views
     * from one inflated tree.
     */
    public final @NonNull
    FrameLayout root;

    public final @NonNull AdContainerView adContainer;

    public AdFrameBinding3(final @NonNull FrameLayout root, final @NonNull AdContainerView adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
