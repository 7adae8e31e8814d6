package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * View Binding实现
 */
public final class ImageFrameBinding2 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    FrameLayout root;

    /**
     * Field named after its type; it is the single child reference besides the FrameLayout root.
     */
    public final @NonNull
    AppCompatImageView appCompatImageView;

    public ImageFrameBinding2(final @NonNull FrameLayout root, final @NonNull AppCompatImageView appCompatImageView) {
        this.root = root;
        this.appCompatImageView = appCompatImageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
