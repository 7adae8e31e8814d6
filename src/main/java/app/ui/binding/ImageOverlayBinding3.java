package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding实现
 */
public final class ImageOverlayBinding3 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull FrameLayout frameLayout;

    public final @NonNull
    AppCompatImageView imageOne;

    public final @NonNull
    AppCompatImageView imageTwo;

    /**
     * imageOne and imageTwo share a type, so passing them in the wrong order compiles and is
     * stored as given.
     */
    public ImageOverlayBinding3(final @NonNull ConstraintLayout root, final @NonNull FrameLayout frameLayout, final @NonNull AppCompatImageView imageOne, final @NonNull AppCompatImageView imageTwo) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
