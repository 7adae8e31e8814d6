package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

/**
 * Wraps one ad container under a FrameLayout root. Both references are stored as passed.
 */
public final class AdFrameBinding2 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AdContainerView adContainer;

    public AdFrameBinding2(@NonNull FrameLayout root, @NonNull AdContainerView adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
