package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a FrameLayout root and its RatioImageView; the constructor only stores the references.
 */
public final class RatioPreviewBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RatioImageView ratioImage;

    public RatioPreviewBinding(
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
