package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Two image views under a ConstraintLayout root. leftImage and rightImage share a type, so only
 * the constructor order decides which is which.
 */
public final class ImagePairBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;

    public ImagePairBinding2(@NonNull ConstraintLayout root,
                            @NonNull AppCompatImageView leftImage,
                            @NonNull AppCompatImageView rightImage) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
