package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioImageView;

/**
 * Binds a FrameLayout root to the RatioImageView it holds; the constructor just stores the given
 * references.
 */
public final class RatioFrameBinding3 implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RatioImageView ratioImage;

    public RatioFrameBinding3(
            @NonNull FrameLayout rootView,
            @NonNull RatioImageView ratioImageRef) {
        this.root = rootView;
        this.ratioImage = ratioImageRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
